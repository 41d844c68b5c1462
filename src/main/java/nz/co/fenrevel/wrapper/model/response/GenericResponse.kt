/*
 * Base response holding a success flag and a description, which Jackson reads from "success" and
 * "Description".
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.RootModel

open class GenericResponse : RootModel() {

    @JsonProperty("success")
    var isSuccess: Boolean =  false

    @JsonProperty("Description")
    var description: String? = null

    /**
     * A null description prints as 'null', as in success=false, description='null'.
     */
    override fun toString(): String {
        return "success=$isSuccess, description='$description'"
    }
}

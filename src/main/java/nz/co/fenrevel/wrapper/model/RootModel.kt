package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.RequestError

/**
 * This is every API response root object's superclass
 */
abstract class RootModel {

    /**
     * These are plain mutable properties, so Jackson sets them after the subclass constructor
     * runs. They stay null when absent.
     */
    @JsonProperty("Error")
    var error: RequestError? = null

    @JsonProperty("ErrorDescription")
    var errorDescription: String? = null

    @JsonProperty("Request")
    var request: String? = null

}

/*
 * Holds a link read from JSON through the annotated constructor and parcelled by generated
 * PaperParcel code; only href is non-null.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class ActionLink @JsonCreator constructor(
    @param:JsonProperty("Href")
    val href: String,

    @param:JsonProperty("Rel")
    val rel: String?,

    @param:JsonProperty("Prompt")
    val prompt: String?,

    @param:JsonProperty("Method")
    val method: String?
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelActionLink.CREATOR
    }
}

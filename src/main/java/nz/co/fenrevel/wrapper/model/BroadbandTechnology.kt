/*
 * Describes one broadband technology, with required name and availability text plus optional
 * completion text and speed bounds, read from JSON and parcelled by generated code.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Name and availability are non-null parameters, so JSON must supply both; the others default to
 * null.
 */
@PaperParcel
data class BroadbandTechnology @JsonCreator constructor(
    @param:JsonProperty("Name")
    val name: String,
    @param:JsonProperty("Availability")
    val availability: String,
    @param:JsonProperty("Completion")
    val completion: String? = null,
    @param:JsonProperty("MaxDown")
    val maxDown: Double? = null,
    @param:JsonProperty("MaxUp")
    val maxUp: Double? = null,
    @param:JsonProperty("MinDown")
    val minDown: Double? = null,
    @param:JsonProperty("MinUp")
    val minUp: Double? = null
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelBroadbandTechnology.CREATOR
    }
}

/*
 * Carries optional bullet point strings and job tags read from JSON and parcelled through
 * generated code; either list may be null.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Model holding additional data from an api call
 */
@PaperParcel
data class AdditionalData @JsonCreator constructor(
    @param:JsonProperty("BulletPoints") val bulletPoints: List<String>?,
    @param:JsonProperty("Tags") val tags: List<JobTag>?
) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelAdditionalData.CREATOR
    }
}

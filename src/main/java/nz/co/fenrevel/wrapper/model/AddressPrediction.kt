/*
 * Holds an address prediction's id and description, read from JSON and parcelable, with equality
 * decided by id alone.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class AddressPrediction @JsonCreator constructor(
    @param:JsonProperty("Id") var id: String? = null,
    @param:JsonProperty("Description") var description: String? = null
) : PaperParcelable {

    /**
     * Predictions with the same id are equal even if their descriptions differ, and two null ids
     * also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as AddressPrediction

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes id only, to agree with equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {
        @JvmField
        val CREATOR = PaperParcelAddressPrediction.CREATOR
    }
}

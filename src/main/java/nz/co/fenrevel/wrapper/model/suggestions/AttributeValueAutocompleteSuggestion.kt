/*
 * Carries one named value suggestion with an optional rank, built from JSON by Jackson and made
 * Parcelable. The parcel layout is name, then value, then a presence flag and the rank, and
 * createFromParcel reads them in that same order. AttributeAutocompleteSuggestion writes these
 * records inline inside its list, so any change to this layout shifts every field that follows.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AttributeValueAutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("Name")
    val name: String? = null,
    @JsonProperty("Value")
    val value: String? = null,
    @JsonProperty("Rank")
    val rank: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        // A 1 flag followed by the value, or a single 0 when absent
        if (rank != null) {
            dest.writeInt(1)
            dest.writeInt(rank)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeValueAutocompleteSuggestion> =
            object : Parcelable.Creator<AttributeValueAutocompleteSuggestion> {
                override fun createFromParcel(source: Parcel): AttributeValueAutocompleteSuggestion {
                    val name = source.readString()
                    val value = source.readString()
                    // The flag, not the rank, decides null, so a rank of 0 survives: it is written
                    // as 1,0 and read back as 0.
                    val rank = if (source.readInt() != 0) source.readInt() else null
                    return AttributeValueAutocompleteSuggestion(name, value, rank)
                }

                override fun newArray(size: Int) = arrayOfNulls<AttributeValueAutocompleteSuggestion>(size)
            }
    }
}

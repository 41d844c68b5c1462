/*
 * Holds a single ranked text suggestion, built from JSON by Jackson and passed between Android
 * components as a Parcelable. writeToParcel writes the value string, then a presence flag and an
 * optional rank. CREATOR reads them back in that order to rebuild an equal instance.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("Value")
    val value: String? = null,
    @JsonProperty("Rank")
    val rank: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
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
        val CREATOR: Parcelable.Creator<AutocompleteSuggestion> = object : Parcelable.Creator<AutocompleteSuggestion> {
            override fun createFromParcel(source: Parcel): AutocompleteSuggestion {
                val value = source.readString()
                // A 0 flag gives a null rank. Any nonzero flag reads the next int, so a rank of 7
                // travels as 1,7.
                val rank = if (source.readInt() != 0) source.readInt() else null
                return AutocompleteSuggestion(value, rank)
            }

            override fun newArray(size: Int) = arrayOfNulls<AutocompleteSuggestion>(size)
        }
    }
}

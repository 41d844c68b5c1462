/*
 * Represents a single category suggestion (id, path, display value, rank) read from JSON and
 * parcelled by hand, with writeToParcel and createFromParcel sharing one field order: id, path,
 * value, rank.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryAutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("Id")
    val id: Int? = null,

    @JsonProperty("Path")
    val path: String? = null,

    @JsonProperty("Value")
    val value: String? = null,

    @JsonProperty("Rank")
    val rank: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CategoryAutocompleteSuggestion> {
        override fun createFromParcel(parcel: Parcel): CategoryAutocompleteSuggestion {
            // Nullable ints use a presence flag followed by the value, so a null id writes just 0
            // while id 5 writes 1 then 5; the second read happens only when the flag is non-zero.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val path = parcel.readString()
            val value = parcel.readString()
            val rank = if (parcel.readInt() == 0) null else parcel.readInt()

            return CategoryAutocompleteSuggestion(
                id = id,
                path = path,
                value = value,
                rank = rank
            )
        }

        override fun newArray(size: Int): Array<CategoryAutocompleteSuggestion?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        // Strings need no flag because Parcel.writeString accepts null.
        dest.writeString(path)
        dest.writeString(value)

        rank?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }
}

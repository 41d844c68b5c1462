/*
 * Represents a date-based suggestion with its date, display value and rank, bound from JSON and
 * written to a Parcel in the order date, value, rank, which createFromParcel reads back in that
 * same order.
 */
package nz.co.fenrevel.wrapper.model.suggestions

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * rank has no default, so every constructor call must pass it, even as null.
 */
data class DateAutocompleteSuggestion @JsonCreator constructor(
    @JsonProperty("DateTime")
    val date: Date? = null,

    @JsonProperty("Value")
    val value: String? = null,

    @JsonProperty("Rank")
    val rank: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DateAutocompleteSuggestion> {
        override fun createFromParcel(parcel: Parcel): DateAutocompleteSuggestion {
            // The Date travels as a Java-serialized object, so a null date round-trips as null and
            // the nullable cast accepts it.
            val date = parcel.readSerializable() as Date?
            val value = parcel.readString()
            val rank = if (parcel.readInt() == 0) null else parcel.readInt()

            return DateAutocompleteSuggestion(
                date = date,
                value = value,
                rank = rank
            )
        }

        override fun newArray(size: Int): Array<DateAutocompleteSuggestion?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeString(value)

        rank?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }
}

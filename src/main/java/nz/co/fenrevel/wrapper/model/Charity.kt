/*
 * Holds a charity's type, light and dark image sources, description and tagline, which Jackson
 * reads from JSON. Unlike the other models it is parcelled by hand, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, because a Parcel stores
 * no field names.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Charity @JsonCreator constructor(
        @JsonProperty("CharityType") private var charityType: Int?,
        @JsonProperty("ImageSource") private var imageSource: String?,
        @JsonProperty("DarkModeImageSource") private var darkModeImageSource: String?,
        @JsonProperty("Description") private var description: String?,
        @JsonProperty("Tagline") private var tagline: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Charity> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, followed by the value only when the charity type is set
        parcel.writeInt(charityType?.let { 1 } ?: 0)
        // For a charity type of 5 the parcel gets 1 then 5, and for null it gets only 0, so the
        // reader takes either one int or two.
        charityType?.let { parcel.writeInt(it) }
        parcel.writeString(imageSource)
        parcel.writeString(darkModeImageSource)
        parcel.writeString(description)
        parcel.writeString(tagline)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Charity> {

        override fun createFromParcel(parcel: Parcel): Charity {
            return Charity(
                    charityType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    imageSource = parcel.readString(),
                    darkModeImageSource = parcel.readString(),
                    description = parcel.readString(),
                    tagline = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Charity?> {
            return arrayOfNulls(size)
        }
    }
}

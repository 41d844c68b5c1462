/*
 * Holds one promotion's id, texts, price, recommended flag, optional original price, photo minimum
 * and relist fee. Jackson builds it from JSON, and it is carried between components through a
 * Parcel. writeToParcel and CREATOR mirror each other field by field, and every nullable number
 * goes through as a presence int followed by its value.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Promotion @JsonCreator constructor(
    @JsonProperty("Id") val id: Int,
    @JsonProperty("Name") val name: String? = null,
    @JsonProperty("Description") val description: String? = null,
    @JsonProperty("LongDescription") val longDescription: String? = null,
    @JsonProperty("Price") val price: Double = 0.0,
    @JsonProperty("Recommended") val recommended: Boolean = false,
    @JsonProperty("OriginalPrice") val originalPrice: Double? = null,
    @JsonProperty("MinimumPhotoCount") val minimumPhotoCount: Int? = 0,
    @JsonProperty("GoodFor2RelistsFee") val goodFor2RelistsFee: Double? = 0.0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(longDescription)
        parcel.writeDouble(price)
        // The Boolean is written as an int, 1 or 0, and read back as non-zero meaning true.
        parcel.writeInt(if (recommended) 1 else 0)
        // A null originalPrice writes only 0, while 19.5 writes 1 and then 19.5.
        parcel.writeInt(if (originalPrice != null) 1 else 0)
        if (originalPrice != null) parcel.writeDouble(originalPrice)
        // minimumPhotoCount defaults to 0, not null, so this flag is 1 unless null was passed
        // explicitly.
        parcel.writeInt(if (minimumPhotoCount != null) 1 else 0)
        if (minimumPhotoCount != null) parcel.writeInt(minimumPhotoCount)
        parcel.writeInt(if (goodFor2RelistsFee != null) 1 else 0)
        if (goodFor2RelistsFee != null) parcel.writeDouble(goodFor2RelistsFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Promotion> {
            override fun createFromParcel(parcel: Parcel): Promotion {
                // Each presence int is read before its value. A flag of 0 yields null and consumes
                // nothing more, which keeps the later reads aligned with what was written.
                return Promotion(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readDouble() else null)
            }

            override fun newArray(size: Int): Array<Promotion?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the URLs of one photo at several sizes plus its numeric id, built by Jackson from JSON
 * keys such as "Thumbnail" and passed between Android components through a Parcel. writeToParcel
 * writes the seven strings and then the id, and CREATOR reads them back in the same order, so the
 * two must change together.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PhotoUrl @JsonCreator constructor(
    @JsonProperty("Thumbnail") val thumbnail: String? = null,
    @JsonProperty("List") val list: String? = null,
    @JsonProperty("Medium") val medium: String? = null,
    @JsonProperty("Gallery") val gallery: String? = null,
    @JsonProperty("Large") val large: String? = null,
    @JsonProperty("FullSize") val fullSize: String? = null,
    @JsonProperty("PlusSize") val plusSize: String? = null,
    @JsonProperty("PhotoId") val photoId: Int? = null) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(list)
        parcel.writeString(medium)
        parcel.writeString(gallery)
        parcel.writeString(large)
        parcel.writeString(fullSize)
        parcel.writeString(plusSize)
        // A 1/0 flag comes before photoId so that null survives the round trip: an id of 42 is
        // written as 1 then 42, and null as a single 0.
        parcel.writeInt(if (photoId != null) 1 else 0)
        if (photoId != null) parcel.writeInt(photoId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoUrl> {
            override fun createFromParcel(parcel: Parcel): PhotoUrl {
                // The arguments follow the write order exactly, and reordering either side would
                // shift every later value.
                return PhotoUrl(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null)
            }

            override fun newArray(size: Int): Array<PhotoUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}

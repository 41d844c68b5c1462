/*
 * Photo entry that pairs an optional key with an optional PhotoUrl, and both may be null in JSON
 * and in the parcel.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Photo @JsonCreator constructor(
    @JsonProperty("Key") val key: String? = null,
    @JsonProperty("Value") val value: PhotoUrl? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // Presence flag precedes the optional value
        if (value != null) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        /**
         * The key string comes first and the flag second; any non-zero flag means a PhotoUrl
         * record follows, so the flag must be read before PhotoUrl.CREATOR is called.
         */
        override fun createFromParcel(parcel: Parcel): Photo =
            Photo(parcel.readString(), if (parcel.readInt() != 0) PhotoUrl.CREATOR.createFromParcel(parcel) else null)

        override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
    }
}

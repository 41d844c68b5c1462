/*
 * Base parcelable media item holding a type and two optional image URLs. writeToParcel stores the
 * type by enum name and then both URLs, and CREATOR reads them back in that same order.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

open class ListingMedia : Parcelable {

    /**
     * value gives each type a numeric code, but parcelling writes the enum name instead.
     */
    enum class Type(val value: Int) {
        UNSUPPORTED(-1),
        PHOTO(0),
        VIDEO(1)
    }

    val type: Type
    val thumbnailUrl: String?
    val fullSizeUrl: String?

    constructor(type: Type, thumbnailUrl: String?, fullSizeUrl: String?) {
        this.type = type
        this.thumbnailUrl = thumbnailUrl
        this.fullSizeUrl = fullSizeUrl
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(fullSizeUrl)
    }

    companion object CREATOR : Parcelable.Creator<ListingMedia> {
        /**
         * The type string must be present and match a Type name, otherwise the !! or valueOf
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): ListingMedia {
            return ListingMedia(
                Type.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ListingMedia?> = arrayOfNulls(size)
    }

}

/*
 * Photo item carrying an id and several sized image URLs; it hands thumbnail and fullSize to
 * ListingMedia as the base URLs, with type PHOTO.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

data class PhotoMedia constructor(
        private val photoId: String,
        private val thumbnail: String?,
        private val large: String?,
        private val list: String?,
        private val gallery: String?,
        private val medium: String?,
        private val fullSize: String?
) : ListingMedia(Type.PHOTO, thumbnail, fullSize), Parcelable {

    /**
     * Writes only this class's seven fields, photoId first; the base type and URLs are rebuilt by
     * the constructor on read rather than stored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoId)
        parcel.writeString(thumbnail)
        parcel.writeString(large)
        parcel.writeString(list)
        parcel.writeString(gallery)
        parcel.writeString(medium)
        parcel.writeString(fullSize)
    }

    companion object CREATOR : Parcelable.Creator<PhotoMedia> {
        /**
         * Reads the fields in exactly the order they were written; photoId must be non-null or !!
         * throws.
         */
        override fun createFromParcel(parcel: Parcel) = PhotoMedia(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PhotoMedia>(size)
    }
}

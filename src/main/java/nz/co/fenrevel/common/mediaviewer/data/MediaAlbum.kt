/*
 * Parcelable wrapper around an ordered list of ListingMedia, written as a count followed by each
 * item through writeParcelable. writeParcelable records each item's concrete class, so subclasses
 * such as PhotoMedia and VideoMedia are rebuilt through their own CREATOR.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * param mediaList list of [ListingMedia] in the album
 */
data class MediaAlbum(
    private val mediaList: List<ListingMedia>
) : Parcelable {
    fun getMediaList(): List<ListingMedia> = mediaList

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaList.size)
        mediaList.forEach { media ->
            parcel.writeParcelable(media, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MediaAlbum> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MediaAlbum {
            // Reads exactly the written count of items, in order, so a count of zero yields an
            // empty list; each item's class is resolved with MediaAlbum's class loader.
            var size = parcel.readInt()
            val list = ArrayList<ListingMedia?>(size)
            while (size != 0) {
                list.add(
                    parcel.readParcelable<ListingMedia>(
                        MediaAlbum::class.java.classLoader
                    )
                )
                size--
            }
            return MediaAlbum(list as List<ListingMedia>)
        }

        override fun newArray(size: Int): Array<MediaAlbum?> {
            return arrayOfNulls(size)
        }
    }
}

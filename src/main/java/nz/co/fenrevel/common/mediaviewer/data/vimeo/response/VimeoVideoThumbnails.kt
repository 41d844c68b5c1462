/*
 * Holds the three thumbnail URLs read from Vimeo's JSON and lets them pass through a Parcel. The
 * write and read methods use the same large, medium, small order.
 */
package nz.co.fenrevel.common.mediaviewer.data.vimeo.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class VimeoVideoThumbnails(
    @JsonProperty("thumbnail_large") val thumbnailLarge: String? = null,
    @JsonProperty("thumbnail_medium") val thumbnailMedium: String? = null,
    @JsonProperty("thumbnail_small") val thumbnailSmall: String? = null
) : Parcelable {

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Null values are written as they are, so every field may come back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(thumbnailLarge)
        writeString(thumbnailMedium)
        writeString(thumbnailSmall)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VimeoVideoThumbnails> = object : Parcelable.Creator<VimeoVideoThumbnails> {
            // The reads must stay in the same order as the writes in writeToParcel, or the fields
            // end up swapped.
            override fun createFromParcel(source: Parcel): VimeoVideoThumbnails = VimeoVideoThumbnails(
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<VimeoVideoThumbnails?> = arrayOfNulls(size)
        }
    }
}

/*
 * Video item with its source URL, optional image URLs, hosting portal and player options,
 * registered with ListingMedia as type VIDEO using the image URLs given at construction. Only its
 * own seven fields are parcelled, so after setThumbnailImageUrl a parcel round trip makes the base
 * thumbnailUrl match the new value.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

data class VideoMedia constructor(
    val videoUrl: String,
    private var fullSizeImageUrl: String? = null,
    private var thumbnailImageUrl: String? = null,
    val videoPortal: VideoPortal = VideoPortal.YOUTUBE,

    // define whether the player will be used the embedded player in media viewer or user portal player
    val isUseEmbeddedPlayer: Boolean = false,
    val isAutoPlay: Boolean = false,
    val playerControlsStyle: PlayerControlsStyle = PlayerControlsStyle.FULL
) : ListingMedia(Type.VIDEO, thumbnailImageUrl, fullSizeImageUrl), Parcelable {

    /**
     *  Updates only this class's thumbnail url, not [thumbnailUrl] of [ListingMedia]
     */
    fun setThumbnailImageUrl(thumbnailImageUrl: String?) {
        this.thumbnailImageUrl = thumbnailImageUrl
    }

    /**
     * Booleans are stored as the ints 1 or 0 and enums by name, in the order createFromParcel
     * reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(fullSizeImageUrl)
        parcel.writeString(thumbnailImageUrl)
        parcel.writeString(videoPortal.name)
        parcel.writeInt(if (isUseEmbeddedPlayer) 1 else 0)
        parcel.writeInt(if (isAutoPlay) 1 else 0)
        parcel.writeString(playerControlsStyle.name)
    }

    companion object CREATOR : Parcelable.Creator<VideoMedia> {
        /**
         * Any nonzero int reads as true; a missing or unknown enum name makes !! or valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = VideoMedia(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            VideoPortal.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            PlayerControlsStyle.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<VideoMedia?> = arrayOfNulls(size)
    }

    /**
     * The portal decides which id parser and resolver urlResolver picks.
     */
    enum class VideoPortal {
        YOUTUBE,
        VIMEO
    }

    enum class PlayerControlsStyle {
        FULL,
        MINIMAL,
        NONE
    }
}

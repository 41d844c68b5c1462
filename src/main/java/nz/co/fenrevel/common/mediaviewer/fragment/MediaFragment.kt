package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.fragment.app.Fragment

import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

/**
 * Chooses the fragment to show for one listing media item. Photos and unknown types become
 * PhotoMediaFragment. Videos are routed by portal to an embedded player, or to a photo fragment
 * with a play icon when embedding is off or no YouTube key is given.
 */
internal interface MediaFragment {

    companion object {

        @JvmStatic
        fun create(
            listingMedia: ListingMedia,
            enableFullscreen: Boolean,
            videoAutoplay: Boolean,
            layoutId: Int,
            gmsKey: String
        ): Fragment = when (listingMedia.type) {
            ListingMedia.Type.PHOTO -> {
                // With fullscreen on, ".../full/a.jpg" becomes ".../plus/a.jpg". A null URL stays
                // null.
                val listingUrl = if (enableFullscreen)
                    listingMedia.fullSizeUrl?.replace("/full/", "/plus/")
                else
                    listingMedia.fullSizeUrl

                PhotoMediaFragment.newInstance(listingUrl, 0, layoutId)
            }
            ListingMedia.Type.VIDEO -> {
                // This cast throws ClassCastException if a VIDEO item is not a VideoMedia.
                val videoMedia = listingMedia as VideoMedia
                // Only autoplay when both the caller and the video itself allow it
                videoMedia.toFragment(videoAutoplay && videoMedia.isAutoPlay, layoutId, gmsKey)
            }
            else -> PhotoMediaFragment.newInstance(listingMedia.fullSizeUrl, 0, layoutId)
        }
    }
}

private fun VideoMedia.toFragment(autoplay: Boolean, layoutId: Int, gmsApiKey: String): Fragment {
    if (!isUseEmbeddedPlayer) {
        return PhotoMediaFragment.newInstance(videoUrl, videoPortal, R.drawable.icon_play, layoutId)
    } else {
        // This when is an expression, so every VideoPortal value needs a branch here.
        return when (videoPortal) {
            VideoMedia.VideoPortal.YOUTUBE -> {
                // An empty key means the YouTube player cannot be used, so a tappable thumbnail is
                // shown instead.
                if (gmsApiKey.isEmpty()) {
                    PhotoMediaFragment.newInstance(videoUrl, videoPortal, R.drawable.icon_play, layoutId)
                } else {
                    // The YouTube fragment is not given layoutId. It gets -1 in that position
                    // instead.
                    YouTubePlayerFragment.newInstance(
                        videoUrl,
                        gmsApiKey,
                        autoplay,
                        -1,
                        playerControlsStyle
                    )
                }
            }
            VideoMedia.VideoPortal.VIMEO -> VimeoPlayerFragment.newInstance(videoUrl, autoplay, layoutId)
        }
    }
}

/*
 * Builds the video URL, full-size image URL and thumbnail URL for one Vimeo video. The video URL
 * comes from VideoUtil, and the image URLs come from the first thumbnail set that the Vimeo API
 * returns. The blocking Rx chain runs on Dispatchers.Default, so callers of resolve only suspend.
 */
package nz.co.fenrevel.common.mediaviewer.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.data.vimeo.response.VimeoVideoThumbnails
import nz.co.fenrevel.common.util.VideoUtil

internal class VimeoVideoMediaUrlResolver(
    private val videoId: String,
    private val vimeoAPIWrapper: VimeoAPIWrapper
) : VideoMediaUrlsResolver {

    override suspend fun resolve(): VideoMediaUrls {
        return fetchVimeoVideoMedia(videoId)
    }

    private suspend fun fetchVimeoVideoMedia(videoId: String) = coroutineScope {

        // Any failure (including a missing body or no thumbnails) falls back to empty thumbnails
        val vimeoVideoThumbnails = withContext(Dispatchers.Default) {
            vimeoAPIWrapper.vimeoApiRx
                .flatMap { api -> api.videoThumbnailRx(videoId) }
                .map { response -> response.body() }
                .map { vimeoVideoThumbnails -> vimeoVideoThumbnails.firstOrNull() }
                .onErrorReturnItem(VimeoVideoThumbnails())
                .blockingSingle()
        }

        return@coroutineScope VideoMediaUrls(
            videoUrl = VideoUtil.Vimeo.createVideoUrl(videoId),
            fullSizeImageUrl = vimeoVideoThumbnails?.thumbnailLarge.orEmpty(),
            thumbnailImageUrl = vimeoVideoThumbnails?.thumbnailSmall.orEmpty()
        )
    }
}

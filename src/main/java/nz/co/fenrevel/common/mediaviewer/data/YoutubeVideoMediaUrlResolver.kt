/*
 * Builds YouTube media URLs from the video id alone, with no network call; the video URL and
 * full-size image URL share one value.
 */
package nz.co.fenrevel.common.mediaviewer.data

import nz.co.fenrevel.common.util.VideoUtil

internal class YoutubeVideoMediaUrlResolver(
    private val videoId: String
) : VideoMediaUrlsResolver {

    override suspend fun resolve(): VideoMediaUrls {
        return VideoMediaUrls(
            videoUrl = VideoUtil.YouTube.createFullSizeUrl(videoId),
            fullSizeImageUrl = VideoUtil.YouTube.createFullSizeUrl(videoId),
            thumbnailImageUrl = VideoUtil.YouTube.createThumbnailUrl(videoId)
        )
    }
}

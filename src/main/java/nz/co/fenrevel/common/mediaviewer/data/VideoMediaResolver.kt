/*
 * Picks a VideoMediaUrlsResolver for the portal after turning the video URL into that portal's id;
 * when no id is extracted, an empty string is passed instead.
 */
package nz.co.fenrevel.common.mediaviewer.data

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.util.VideoUtil

/**
 * Simple extension function for the video portal
 */
fun urlResolver(
    videoPortal: VideoMedia.VideoPortal,
    videoUrl: String,
    vimeoAPIWrapper: VimeoAPIWrapper
): VideoMediaUrlsResolver =
    when (videoPortal) {
        VideoMedia.VideoPortal.YOUTUBE ->
            YoutubeVideoMediaUrlResolver(VideoUtil.YouTube.urlToId(videoUrl) ?: "")
        VideoMedia.VideoPortal.VIMEO ->
            VimeoVideoMediaUrlResolver(VideoUtil.Vimeo.urlToId(videoUrl) ?: "", vimeoAPIWrapper)
    }

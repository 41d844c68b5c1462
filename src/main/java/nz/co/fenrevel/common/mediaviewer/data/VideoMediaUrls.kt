/*
 * Result of a resolver: the video URL plus full-size and thumbnail image URLs.
 */
package nz.co.fenrevel.common.mediaviewer.data

data class VideoMediaUrls(
    private val videoUrl: String,
    val fullSizeImageUrl: String,
    val thumbnailImageUrl: String
)

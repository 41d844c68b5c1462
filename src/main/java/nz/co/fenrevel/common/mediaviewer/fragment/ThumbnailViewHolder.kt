/*
 * Binds one media item to a recycled thumbnail view, showing a photo or a video thumbnail loaded
 * with Glide. bind first clears whatever the previous item left behind: the pending Glide request,
 * the drawable and any thumbnail lookup still running. It then picks a path by media type. A video
 * without a stored thumbnail URL has it resolved in a coroutine tied to the lifecycle owner, and
 * the result is saved back onto the media. fetchImage does the actual load and hides the loading
 * indicator however the load ends.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.widget.ForegroundImageView

class ThumbnailViewHolder(itemView: View, lifecycleOwner: LifecycleOwner) : BaseMediaThumbnailViewHolder(itemView) {

    private val thumbnailImage: ForegroundImageView = itemView.findViewById(R.id.video_thumbnail)

    private val lifecycleScope: LifecycleCoroutineScope = lifecycleOwner.lifecycleScope

    /**
     * Holds the thumbnail lookup still running for the currently bound item, so that the next bind
     * can cancel it.
     */
    private var coroutineJob: Job? = null

    override fun bind(listingMedia: ListingMedia, vimeoAPIWrapper: VimeoAPIWrapper) {
        super.bind(listingMedia, vimeoAPIWrapper)
        // A recycled holder may still have a load or a lookup pending from its previous item, and
        // a late result would paint the wrong image, so both are stopped before rebinding.
        Glide.with(itemView.context).clear(thumbnailImage)
        thumbnailImage.setImageDrawable(null)
        coroutineJob?.cancel()
        when (listingMedia.type) {
            ListingMedia.Type.VIDEO -> {
                thumbnailImage.setForegroundResource(R.drawable.icon_play_up_small)
                // Without a known thumbnail, resolve it from the video portal first
                listingMedia.thumbnailUrl?.also { fetchImage(it) } ?: run {
                    val mediaUrlResolver = (listingMedia as VideoMedia).run {
                        urlResolver(videoPortal, videoUrl, vimeoAPIWrapper)
                    }
                    coroutineJob = lifecycleScope.launch {
                        val action = mediaUrlResolver.resolve()
                        withContext(Dispatchers.Main) {
                            // Storing the resolved URL on the media lets a later bind of the same
                            // item take the direct fetchImage path and skip resolving again.
                            listingMedia.setThumbnailImageUrl(action.thumbnailImageUrl)
                            fetchImage(action.thumbnailImageUrl)
                        }
                    }
                }
            }
            ListingMedia.Type.UNSUPPORTED -> Unit
            ListingMedia.Type.PHOTO -> {
                // Removes the play icon a recycled video holder may still show.
                thumbnailImage.setForegroundDrawable(null)
                listingMedia.thumbnailUrl?.also { fetchImage(it) }
            }
        }
    }

    fun fetchImage(imageUrl: String) {
        Glide.with(itemView.context).load(imageUrl)
                .apply(RequestOptions().disallowHardwareConfig().fitCenter())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoadingIndicator()
                        // Returning false leaves Glide's own handling in place, so it still sets
                        // the result into thumbnailImage.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoadingIndicator()
                        return false
                    }
                }).into(thumbnailImage)
    }
}

/*
 * Shows one pager page's image, from a thumbnail URL or from a video URL that a portal-specific
 * resolver turns into a full-size image URL. The companion builders put all settings into the
 * arguments bundle, and onViewCreated reads them back to pick the load path. onAttach picks the
 * listener and onCreate injects vimeoAPIWrapper; both run before the view exists. fetchImage loads
 * through Glide into media_imageview, shows the progress bar until Glide answers, and reports a
 * successful load with the pager index.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.di.getComponent
import nz.co.fenrevel.common.widget.ForegroundImageView

import timber.log.Timber

class PhotoMediaFragment : Fragment(), MediaFragment {

    /**
     * Set in onAttach; it stays null when neither the parent fragment nor the context implements
     * the interface, and then load success is not reported.
     */
    private var listingMediaProgressListener: ListingMediaProgressListener? = null

    /**
     * Injected in onCreate and read only on the video path of onViewCreated; reading it before
     * injection throws, because it is lateinit.
     */
    @Inject
    lateinit var vimeoAPIWrapper: VimeoAPIWrapper

    companion object {
        private const val KEY_THUMBNAIL_URL = "thumbnail_url"
        private const val KEY_VIDEO_URL = "video_url"
        private const val KEY_VIDEO_PORTAL = "video_portal"
        private const val KEY_PAGER_INDEX = "pager_index"
        private const val KEY_FOREGROUND_DRAWABLE = "foreground_resource"

        /**
         * Builds a page with no video URL, so onViewCreated loads thumbnailUrl directly; a null
         * thumbnailUrl leaves the image unloaded, and foregroundDrawable 0 means no foreground.
         */
        fun newInstance(thumbnailUrl: String?, foregroundDrawable: Int, pagerIndex: Int): PhotoMediaFragment {
            val fragment = PhotoMediaFragment()
            val args = Bundle()
            args.putString(KEY_THUMBNAIL_URL, thumbnailUrl)
            args.putInt(KEY_PAGER_INDEX, pagerIndex)
            args.putInt(KEY_FOREGROUND_DRAWABLE, foregroundDrawable)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(
            videoUrl: String,
            videoPortal: VideoMedia.VideoPortal,
            foregroundDrawable: Int,
            pagerIndex: Int
        ): PhotoMediaFragment {
            val fragment = PhotoMediaFragment()
            val args = Bundle()

            args.putString(KEY_VIDEO_URL, videoUrl)
            // Stored as text because onViewCreated rebuilds the enum with valueOf, which throws
            // unless the string names a constant.
            args.putString(KEY_VIDEO_PORTAL, videoPortal.toString())
            args.putInt(KEY_PAGER_INDEX, pagerIndex)
            args.putInt(KEY_FOREGROUND_DRAWABLE, foregroundDrawable)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (parentFragment as? ListingMediaProgressListener)?.let {
            listingMediaProgressListener = it
        } ?: run {
            (context as? ListingMediaProgressListener)?.let {
                listingMediaProgressListener = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which passes vimeoAPIWrapper to urlResolver for video
        // pages.
        requireContext().getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_photo_media, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()

        val thumbnailUrl = args.getString(KEY_THUMBNAIL_URL)
        // -1 is the sentinel that onResourceReady checks, so a missing index suppresses the
        // success callback.
        val pagerIndex = args.getInt(KEY_PAGER_INDEX, -1)
        val foregroundDrawable = args.getInt(KEY_FOREGROUND_DRAWABLE)
        val videoUrl = args.getString(KEY_VIDEO_URL)

        if (videoUrl != null) {
            val videoPortalString = args.getString(KEY_VIDEO_PORTAL)
            // A missing portal string falls back to YOUTUBE.
            val videoPortal = VideoMedia.VideoPortal.valueOf(
                videoPortalString ?: VideoMedia.VideoPortal.YOUTUBE.toString()
            )

            val urlResolver = urlResolver(videoPortal, videoUrl, vimeoAPIWrapper)

            // Runs in the view lifecycle scope, so the coroutine is cancelled if the view is
            // destroyed while resolve is still running; withContext keeps fetchImage on the main
            // thread.
            viewLifecycleOwner.lifecycleScope.launch {
                val urlSet = urlResolver.resolve()
                withContext(Dispatchers.Main) {
                    if (requireView().findViewById<ForegroundImageView?>(R.id.media_imageview) != null) {
                        fetchImage(urlSet.fullSizeImageUrl, pagerIndex)
                    }
                }
            }
        }

        // 0 is the getInt default for an absent key, meaning no foreground is set.
        if (foregroundDrawable != 0) {
            requireView().findViewById<ForegroundImageView>(R.id.media_imageview)
                .setForegroundResource(foregroundDrawable)
        }

        // The thumbnail loads at once, while the video path loads only after resolving; if both
        // keys were set, both loads would target the same image view.
        if (thumbnailUrl != null) {
            fetchImage(thumbnailUrl, pagerIndex)
        }
    }

    private fun fetchImage(mediaUrl: String, pagerIndex: Int) {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        // Hidden again by whichever Glide callback fires.
        progressBar.visibility = View.VISIBLE

        Glide.with(this)
            .load(mediaUrl)
            .apply(
                RequestOptions()
                    .disallowHardwareConfig() // disable hardware bitmaps
                    .downsample(DownsampleStrategy.NONE) // prevent Glide from resizing/rescaling the image files
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Timber.d("An error occurred downloading image from url '$mediaUrl'")
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // Returning false lets Glide go on with its own failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                    // Pages built without a real index (for example -1) never notify the listener.
                    if (-1 != pagerIndex) {
                        listingMediaProgressListener?.onMediaLoadSuccess(
                            requireView().findViewById(R.id.media_imageview),
                            pagerIndex
                        )
                    }

                    // Returning false lets Glide place the drawable into media_imageview;
                    // returning true would leave the view unset.
                    return false
                }
            })
            .into(requireView().findViewById(R.id.media_imageview))
    }
}

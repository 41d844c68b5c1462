/*
 * Plays one Vimeo video as a page of a media listing and reports its load and playback events,
 * tagged with videoIndex, to a parent fragment or host activity. onCreate reads the URL, index and
 * autoplay flag from the arguments and injects the API wrapper, and onAttach picks the listeners.
 * onViewCreated registers the ready and state callbacks, resolves the media in a view-scoped
 * coroutine and then initializes the player. Callbacks keep playerState in step with the player.
 * Fullscreen hands off to VimeoPlayerActivity, and onActivityResult restores the returned position
 * and play or pause state.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerReadyListener
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerStateListener
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.model.TextTrack
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.VimeoVideoMediaUrlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.di.getComponent
import nz.co.fenrevel.common.util.VideoUtil.Vimeo.urlToId
import nz.co.fenrevel.common.widget.ForegroundImageView

class VimeoPlayerFragment : Fragment(), MediaFragment {

    /**
     * Matched in onActivityResult so that only results from the fullscreen activity started below
     * are handled.
     */
    private val REQUEST_CODE_FULL_SCREEN = 1234

    private var videoUrl: String = ""
    private var videoIndex: Int = 0
    private var videoAutoPlay: Boolean = false
    private var listingMediaProgressListener: ListingMediaProgressListener? = null
    private var listingVideoStateListener: ListingVideoStateListener? = null
    /**
     * Last state seen from the player callbacks, and null until the first one fires. onReady reads
     * it to decide whether to resume playback.
     */
    private var playerState: PlayerState? = null
    @Inject lateinit var vimeoApiWrapper: VimeoAPIWrapper

    companion object {
        /**
         * The argument keys written here must match the ones onCreate reads back.
         */
        fun newInstance(videoUrl: String, autoPlay: Boolean, index: Int): Fragment {
            val fragment = VimeoPlayerFragment()
            val args: Bundle = Bundle()

            args.putString("video_media", videoUrl)
            args.putInt("video_index", index)
            args.putBoolean("video_autoplay", autoPlay)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was built without arguments. A missing index or
        // autoplay key reads as 0 or false, and a missing URL becomes an empty string.
        requireArguments()
        this.videoIndex = arguments?.getInt("video_index") ?: 0
        this.videoAutoPlay = arguments?.getBoolean("video_autoplay") ?: false
        this.videoUrl = arguments?.getString("video_media") ?: ""

        // Must run before onViewCreated, whose coroutine reads the lateinit vimeoApiWrapper.
        requireContext().getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_video_media_vimeo, container, false)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment takes precedence over the host activity. If neither implements the
        // interface, the listener stays null and every forward below is skipped by the safe calls.
        if (parentFragment is ListingMediaProgressListener) {
            listingMediaProgressListener = parentFragment as ListingMediaProgressListener
        } else if (context is ListingMediaProgressListener) {
            listingMediaProgressListener = context
        }

        if (parentFragment is ListingVideoStateListener) {
            listingVideoStateListener = parentFragment as ListingVideoStateListener
        } else if (context is ListingVideoStateListener) {
            listingVideoStateListener = context
        }
    }

    // On fragments swipe
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Only hiding the page pauses the player, and showing it again does not resume. Before the
        // view exists, view is null and nothing happens.
        if (!isVisibleToUser) {
            view?.findViewById<VimeoPlayerView>(R.id.vimeoPlayer)?.run {
                pause()
            }
        }
    }

    // On auto/portrait full screen changes
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The current time is captured before reset() so that seekTo can return the player to the
        // same second. Any switch to landscape is reported to the listener as playing, whatever
        // the player's own state.
        requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer)?.run {
            val seconds = currentTimeSeconds
            reset()
            seekTo(seconds)
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                listingVideoStateListener?.onVideoPlaying(videoIndex)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The player observes the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer))
        requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer)?.run {
            addReadyListener(object: VimeoPlayerReadyListener {
                override fun onReady(vimeoPlayer: String, duration: Float, textTracks: Array<out TextTrack>) {
                    // Load success is reported with the foreground image view, which lets the
                    // listener update the placeholder for this index.
                    listingMediaProgressListener?.onMediaLoadSuccess(
                        requireView().findViewById<ForegroundImageView>(R.id.foreground_imageview), videoIndex)
                    // If the last recorded state was PLAYING, playback starts again once the
                    // player is ready. After that the state is overwritten with READY, so a later
                    // onReady does not restart it unless onPlaying fires again.
                    if (this@VimeoPlayerFragment.playerState == PlayerState.PLAYING) {
                        requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer).play()
                    }
                    this@VimeoPlayerFragment.playerState = PlayerState.READY
                }

                override fun onInitFailed() {
                    this@VimeoPlayerFragment.playerState = PlayerState.UNKNOWN
                    listingMediaProgressListener?.onMediaLoadError(requireView().findViewById<ForegroundImageView>(R.id.foreground_imageview), videoIndex)
                }
            })
        }
        requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer)?.run {
            addStateListener(object : VimeoPlayerStateListener{
                // Each state callback records the new state first and then forwards it with this
                // page's index.
                override fun onEnded(duration: Float) {
                    this@VimeoPlayerFragment.playerState = PlayerState.ENDED
                    listingVideoStateListener?.onVideoStopped(videoIndex)
                }

                override fun onPaused(seconds: Float) {
                    this@VimeoPlayerFragment.playerState = PlayerState.PAUSED
                    listingVideoStateListener?.onVideoPaused(videoIndex)
                }

                override fun onPlaying(seconds: Float) {
                    this@VimeoPlayerFragment.playerState = PlayerState.PLAYING
                    listingVideoStateListener?.onVideoPlaying(videoIndex)
                }
            })
        }
        // Scoped to the view's lifecycle, so the request is cancelled if the view is destroyed
        // before the media resolves.
        viewLifecycleOwner.lifecycleScope.launch {
            val media = fetchVideoMedia(vimeoApiWrapper)
            withContext(Dispatchers.Main) {
                // The numeric Vimeo id comes from the resolved media's URL, which equals this
                // fragment's videoUrl. If no id can be extracted, 0 is passed.
                requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer)?.initialize(false, urlToId(media.videoUrl)?.toInt() ?: 0)
            }
        }
        requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer)?.run {
            setFullscreenClickListener(View.OnClickListener {
                // The player view is handed to the fullscreen activity, and its result returns
                // here under REQUEST_CODE_FULL_SCREEN.
                startActivityForResult(VimeoPlayerActivity.createIntent(requireContext(), "REQUEST_ORIENTATION_AUTO", requireView().findViewById(R.id.vimeoPlayer)), REQUEST_CODE_FULL_SCREEN)
            })
        }
        requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer)?.setFullscreenVisibility(true)
    }

    // On full screen play - pause
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FULL_SCREEN) {
            // getFloatExtra returns 0f when the extra is absent, so seconds is null only when data
            // is null. A result without a position seeks to the start.
            val seconds = data?.getFloatExtra(
                "RESULT_STATE_VIDEO_PLAY_AT", 0f
            )
            if (seconds != null) {
                requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer).seekTo(seconds)
            }

            // A missing state string maps to UNKNOWN and falls to the else branch, which leaves
            // playback as it is.
            when(PlayerState.valueOf(
                data?.getStringExtra("RESULT_STATE_PLAYER_STATE") ?: "UNKNOWN")) {
                PlayerState.PLAYING -> {
                    requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer).play()
                }
                PlayerState.PAUSED -> {
                    requireView().findViewById<VimeoPlayerView>(R.id.vimeoPlayer).pause()
                }
                else -> {

                }
            }
        }
    }

    /**
     * When the URL yields a Vimeo id, the resolver supplies the image URLs. Otherwise the resolver
     * is not called and both image URLs are empty strings. The video URL and autoplay flag always
     * come from the fragment's arguments.
     */
    private suspend fun fetchVideoMedia(vimeoApiWrapper: VimeoAPIWrapper): VideoMedia {
        val videoUrls = urlToId(videoUrl)?.let {
            return@let VimeoVideoMediaUrlResolver(
                videoId = it,
                vimeoAPIWrapper = vimeoApiWrapper
            ).resolve()
        }
        return VideoMedia(
            videoUrl = videoUrl,
            fullSizeImageUrl = videoUrls?.fullSizeImageUrl ?: "",
            thumbnailImageUrl = videoUrls?.thumbnailImageUrl ?: "",
            videoPortal = VideoMedia.VideoPortal.VIMEO,
            isAutoPlay = videoAutoPlay
        )
    }
}

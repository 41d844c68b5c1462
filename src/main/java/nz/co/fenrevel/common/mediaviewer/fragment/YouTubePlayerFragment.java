/*
 * Embeds a YouTube video in a pager page and reports its loading and playback to the host.
 * onCreate reads the arguments that newInstance stores. onStart checks whether the device can play
 * the video and, when the view exists, invalidateView either starts the embedded player or shows a
 * thumbnail with a play overlay. On successful initialization the player is cued, styled and
 * stored in youTubePlayer, and this fragment is registered for its callbacks. Autoplay, pausing
 * when the page is hidden and fullscreen on rotation all depend on that stored player. Clicks on
 * the thumbnail open an external app or an error dialog, depending on the availability result.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.io.UnsupportedEncodingException;

import nz.co.fenrevel.common.mediaviewer.R;
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia;
import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.VideoUtil;
import nz.co.fenrevel.common.widget.ForegroundImageView;

import timber.log.Timber;

/**
 * Shows a video streamed from youtube.com
 */
public class YouTubePlayerFragment extends Fragment implements MediaFragment,
    View.OnClickListener,
    YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlayerStateChangeListener,
    YouTubePlayer.PlaybackEventListener {

    //region Members

    String mediaUrl;
    /**
     * Key passed to the embedded player's initialize call each time invalidateView takes the
     * available branch.
     */
    private String gmsAPIKey;
    /**
     * Read only in onLoaded, so a cued video starts by itself once it has loaded.
     */
    private boolean autoPlay;
    /**
     * A value of -1 marks "no pager slot" and suppresses the load-success callbacks. The
     * playback-state callbacks still pass it on unchanged.
     */
    int pagerIndex;
    /**
     * Mapped onto the player's own style only on a fresh, non-restored initialization.
     */
    private VideoMedia.PlayerControlsStyle playerControlsStyle;

    /**
     * Recomputed in every onStart. While it is null, invalidateView and onClick both do nothing.
     */
    private VideoUtil.YouTube.AvailabilityData youTubeAvailabilityData;
    /**
     * Stays null until onInitializationSuccess. Every later use null-checks it, so events that
     * arrive before initialization are ignored.
     */
    private YouTubePlayer youTubePlayer;

    /**
     * This listener allows us to communicate back to the host when the media has loaded.
     */
    ListingMediaProgressListener listingMediaProgressListener;

    /**
     * This listener allows us to communicate the current playing state to the host
     */
    private ListingVideoStateListener listingVideoStateListener;

    //endregion

    public static YouTubePlayerFragment newInstance(String videoUrl, String gmsAPIKey, boolean autoPlay, int pagerIndex, VideoMedia.PlayerControlsStyle playerControlsStyle) {
        YouTubePlayerFragment fragment = new YouTubePlayerFragment();
        // These keys must match the ones read in onCreate. Arguments are kept when the fragment is
        // recreated, so the values outlive configuration changes.
        Bundle args = new Bundle();
        args.putString("media_url", videoUrl);
        args.putString("gms_api_key", gmsAPIKey);
        args.putBoolean("auto_play", autoPlay);
        args.putInt("pager_index", pagerIndex);
        args.putSerializable("player_style", playerControlsStyle);
        fragment.setArguments(args);
        return fragment;
    }

    //region Lifecycle Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their Java defaults. pagerIndex is then 0, not -1, so
        // the load-success callbacks are not suppressed.
        if (getArguments() != null) {
            mediaUrl = getArguments().getString("media_url", "");
            gmsAPIKey = getArguments().getString("gms_api_key", "");
            autoPlay = getArguments().getBoolean("auto_play", false);
            // Defaults to -1, which disables the onMediaLoadSuccess calls when no index was given.
            pagerIndex = getArguments().getInt("pager_index", -1);
            playerControlsStyle = (VideoMedia.PlayerControlsStyle) getArguments().getSerializable("player_style");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each listener is resolved on its own, with the parent fragment checked before the
        // activity, so the two listeners may come from different hosts. A listener stays null if
        // neither host implements it.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ListingMediaProgressListener) {
            listingMediaProgressListener = (ListingMediaProgressListener) parentFragment;
        } else if (context instanceof ListingMediaProgressListener) {
            listingMediaProgressListener = (ListingMediaProgressListener) context;
        }

        if (parentFragment instanceof ListingVideoStateListener) {
            listingVideoStateListener = (ListingVideoStateListener) parentFragment;
        } else if (context instanceof ListingVideoStateListener) {
            listingVideoStateListener = (ListingVideoStateListener) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Check whether the current device can run a video.
        youTubeAvailabilityData = VideoUtil.YouTube.checkAvailability(getActivity());

        // onCreateView runs before onStart, so the view is normally present. This refreshes the
        // display on every start with the fresh availability result.
        View view = getView();

        // If the view already exists, invalidate it again.
        if (view != null) {
            invalidateView(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_video_media_youtube, container, false);
    }

    /**
     * Initializes the {@link YouTubePlayer} embed or shows a thumbnail of the video with a play button.
     */
    private void invalidateView(View view) {

        if (youTubeAvailabilityData != null) {

            switch (youTubeAvailabilityData.getAvailabilityType()) {
                // Initializes the child player fragment on each pass through here, that is, on
                // every onStart while YouTube is available.
                case AVAILABLE:
                    /*
                     * Initialize the YouTube player fragment.
                     */
                    ((YouTubePlayerSupportFragment) getChildFragmentManager().findFragmentById(R.id.youtube_video_fragment))
                        .initialize(gmsAPIKey, this);

                    // Hides the thumbnail and shows the player container. No click listener is set
                    // here, so onClick is only reached from the other branch.
                    view.findViewById(R.id.foreground_imageview).setVisibility(View.GONE);
                    view.findViewById(R.id.youtube_video_fragment).setVisibility(View.VISIBLE);
                    break;

                // Reached for NOT_AVAILABLE, ERROR_RESOLVE and any other availability type. A tap
                // is then handled by onClick.
                default:
                    /*
                     * Show a placeholder image for the YouTube video.
                     */
                    final ForegroundImageView imageView = (ForegroundImageView) view.findViewById(R.id.foreground_imageview);
                    imageView.setForegroundResource(R.drawable.icon_play);

                    // When the id cannot be turned into a non-empty thumbnail URL, the load is
                    // skipped, but the view is still shown with only the play icon.
                    final String videoId = VideoUtil.YouTube.urlToId(mediaUrl);
                    final String thumbnailUrl = VideoUtil.YouTube.createFullSizeUrl(videoId);

                    if (!StringUtil.isEmpty(thumbnailUrl)) {
                        Glide.with(this)
                            .load(thumbnailUrl)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Timber.e("An error occurred downloading image from url '" + mediaUrl + "'");
                                    // Returning false lets Glide go on with its normal failure
                                    // handling on the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Reports the loaded thumbnail to the host only when a
                                    // listener exists and a real pager index was given. Returning
                                    // false afterwards lets Glide still set the drawable into the
                                    // view.
                                    if (listingMediaProgressListener != null && -1 != pagerIndex) {
                                        listingMediaProgressListener.onMediaLoadSuccess(imageView, pagerIndex);
                                    }
                                    return false;
                                }
                            })

                            .into(imageView);
                    }

                    imageView.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.youtube_video_fragment).setVisibility(View.GONE);
                    // The whole page, not just the image, becomes clickable in the unavailable
                    // case.
                    view.setOnClickListener(this);
                    break;
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the user scrolls away from the fragment (isVisibleToUser false) then the youtube player should be paused
        if (youTubePlayer != null && !isVisibleToUser && youTubePlayer.isPlaying()) {
            youTubePlayer.pause();
        }
    }

    //endregion

    //region interface OnInitializedListener

    /**
     * Called when playback by this content has initialized successfully.
     *
     * @param provider        is the provider of this content.
     * @param youTubePlayer   is the player where playback can be controlled.
     * @param wasRestored     a boolean that indicates whether the player was restored from a previous state.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player keeps its previous video and style, so cueing, styling and the load
        // callback run only on a fresh initialization. The fullscreen settings and listeners below
        // are applied in both cases. cueVideo loads without playing; playback starts in onLoaded
        // when autoPlay is set.
        if (!wasRestored) {

            final String videoId = VideoUtil.YouTube.urlToId(mediaUrl);
            youTubePlayer.cueVideo(videoId);

            // FULL maps to DEFAULT, MINIMAL to MINIMAL and NONE to CHROMELESS.
            switch (playerControlsStyle) {
                case FULL:
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    break;
                case MINIMAL:
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                    break;
                case NONE:
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
                    break;
            }

            View view = getView();
            // Passes the hidden thumbnail view as the loaded view, so the host gets the same view
            // it would get from the thumbnail path.
            if (listingMediaProgressListener != null && -1 != pagerIndex && view != null) {
                listingMediaProgressListener.onMediaLoadSuccess(view.findViewById(R.id.foreground_imageview), pagerIndex);
            }
        }

        // Disable the default full screen button
        youTubePlayer.setFullscreenControlFlags(8);
        // With the button hidden, fullscreen is switched only by onConfigurationChanged.
        youTubePlayer.setShowFullscreenButton(false);

        // Listen for player state changes
        youTubePlayer.setPlayerStateChangeListener(this);

        // Listen for playback events
        youTubePlayer.setPlaybackEventListener(this);

        // Stored only after setup is complete. Until this point, onLoaded, setUserVisibleHint and
        // onConfigurationChanged find null and do nothing.
        this.youTubePlayer = youTubePlayer;
    }

    /*
       Called when the embedded YouTube player fails to initialize playback.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) { }

    //endregion

    //region interface PlayerStateChangeListener

    @Override
    public void onLoaded(String videoId) {
        // Fired after the cued video has loaded. This is the only place autoplay happens.
        if (autoPlay && youTubePlayer != null) {
            youTubePlayer.play();
        }
    }

    @Override
    public void onVideoStarted() { }

    @Override
    public void onVideoEnded() { }

    @Override
    public void onLoading() { }

    @Override
    public void onAdStarted() { }

    @Override
    public void onError(YouTubePlayer.ErrorReason reason) { }

    //endregion

    //region Configuration & Innerface Methods

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape turns fullscreen on. Any other orientation, including undefined, turns it off.
        if (youTubePlayer != null) {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                youTubePlayer.setFullscreen(true);
            } else {
                youTubePlayer.setFullscreen(false);
            }
        }
    }

    /**
     * Displays an error dialog pertaining to the YouTube player initialization.
     *
     * @param errorReason  The initialization errors that this dialog represents.
     */
    private void showYouTubeErrorDialog(YouTubeInitializationResult errorReason) {
        // Shown through this fragment's own fragment manager under the tag "error_dialog", passing
        // the initialization result that made YouTube unresolvable.
        YouTubeErrorDialogFragment dialogFragment = YouTubeErrorDialogFragment.newInstance(1121, errorReason);
        dialogFragment.show(getFragmentManager(), "error_dialog");
    }

    @Override
    public void onClick(View v) {
        /*
         * This click listener is only enabled when the user cannot run the video.
         */
        if (youTubeAvailabilityData != null) {
            // NOT_AVAILABLE logs a warning and hands the video to an external app when an id can
            // be extracted. ERROR_RESOLVE logs and shows the error dialog. AVAILABLE does nothing.
            switch (youTubeAvailabilityData.getAvailabilityType()) {
                case NOT_AVAILABLE:
                    Timber.w(youTubeAvailabilityData.getErrorLog());
                    final String videoId = VideoUtil.YouTube.urlToId(mediaUrl);
                    if (!StringUtil.isEmpty(videoId)) {
                        startVideoIntent(getContext(), videoId);
                    }
                    break;

                case ERROR_RESOLVE:
                    Timber.i(youTubeAvailabilityData.getErrorLog());
                    showYouTubeErrorDialog(youTubeAvailabilityData.getYouTubeInitializationResult());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Static, so it needs the context passed in. A failure to build the intent shows the generic
     * error toast. A valid intent with no app to handle it shows the no-video-app toast instead.
     */
    private static void startVideoIntent(Context context, String videoId) {
        try {
            Intent intent = IntentUtil.getYoutubeIntent(videoId);
            if (IntentUtil.isIntentAvailable(context, intent)) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, context.getString(R.string.no_video_app_error), Toast.LENGTH_LONG).show();
            }
        } catch (UnsupportedEncodingException e) {
            Toast.makeText(context, context.getString(R.string.generic_video_play_error), Toast.LENGTH_LONG).show();
        }
    }

    //endregion

    //region interface PlaybackEventListener

    @Override
    public void onSeekTo(int i) { }

    @Override
    public void onBuffering(boolean b) { }

    @Override
    public void onPlaying() {
        // Playback events are forwarded with pagerIndex so the host can tell which page changed
        // state. Unlike the load callbacks, this one is not skipped when the index is -1.
        if (listingVideoStateListener != null) {
            listingVideoStateListener.onVideoPlaying(pagerIndex);
        }
    }

    @Override
    public void onPaused() {
        if (listingVideoStateListener != null) {
            listingVideoStateListener.onVideoPaused(pagerIndex);
        }
    }

    @Override
    public void onStopped() {
        if (listingVideoStateListener != null) {
            listingVideoStateListener.onVideoStopped(pagerIndex);
        }
    }

    //endregion
}

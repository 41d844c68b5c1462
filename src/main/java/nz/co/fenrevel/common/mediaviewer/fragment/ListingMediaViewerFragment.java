package nz.co.fenrevel.common.mediaviewer.fragment;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.mediaviewer.R;
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia;
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum;
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.di.DaggerUtilKt;
import nz.co.fenrevel.common.util.AppConfiguration;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.VersionUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A classic fake swipe gallery, using a view pager.
 */
public class ListingMediaViewerFragment extends Fragment
	implements ListingMediaProgressListener, ListingVideoStateListener {
	private static final String BUNDLE_MEDIA_ALBUM = "media_album";
	private static final String BUNDLE_CHECKED_POSITION = "checked_position";
	private static final String BUNDLE_GMS_KEY = "gms_key";

	/**
	 * A reference to PhotoViewAttacher for every loaded image view so that we can reset them
	 * when the view pager page is changed.
	 */
	private final Hashtable<Integer, PhotoViewAttacher> attacherReferences = new Hashtable<>();
	@Inject VimeoAPIWrapper vimeoAPIWrapper;
	private RecyclerView thumbnailsRecyclerView;
	private ListingMediaClickListener listener;
	/**
	 * Boolean to check whether the thumbnail viewer is visible in landscape.
	 */
	private boolean thumbnailLandscapeVisibility;
	/**
	 * Boolean to check whether tapping may toggle the visibility of the UI components.
	 */
	private boolean thumbnailVisibilityToggleEnabled = true;
	private boolean thumbnailVisibilityLandscapeEnabled = false;
	private ThumbnailAdapter thumbnailAdapter;
	private boolean uiComponentsVisible;
	private ActionBar toolbar;
	private View decorView;
	private ViewPager viewPagerMedia;
	private ViewGroup photoViewerLayout;

	/**
	 * A tap outside the photo always toggles, whatever the media type.
	 */
	private final PhotoViewAttacher.OnViewTapListener onViewTapListener = (view, x, y) -> toggleUiComponentsVisibility();

	private final PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener = new PhotoViewAttacher.OnPhotoTapListener() {
		@Override
		public void onPhotoTap(View view, float x, float y) {
			MediaAlbum mediaAlbum = getArguments().getParcelable(BUNDLE_MEDIA_ALBUM);
			// Taps on a video page still notify the listener but never toggle the UI. The item is
			// the pager's current page, not the tapped view's index.
			if (!mediaAlbum.getMediaList().get(viewPagerMedia.getCurrentItem()).getType().equals(ListingMedia.Type.VIDEO)) {
				toggleUiComponentsVisibility();
			}
			// Notify the activity and handle the action based on the context.
			if (listener != null) {
				listener.onMediaClicked(mediaAlbum.getMediaList().get(viewPagerMedia.getCurrentItem()));
			}
		}
	};

	/**
	 * This responds to zoom changes, kept apart from tap events.
	 */
	private final OnMediaZoomListener onMediaZoomListener = new OnMediaZoomListener() {
		@Override
		public void onPhotoZoom(ImageView imageView, float scale) {
			// Zoom callbacks can arrive after the fragment is detached, when getActivity() would
			// be null.
			if (!FragmentUtil.isAdded(ListingMediaViewerFragment.this)) {
				return;
			}
			if (!thumbnailVisibilityLandscapeEnabled && AppConfiguration.isLandscapeOrientation(getActivity())) {
				// Unless enabled, the UI stays hidden in landscape regardless of the zoom level.
				hideUiComponents();
			} else {
				// Float.compare ranks NaN above 1, so a NaN scale hides the UI.
				if (Float.compare(scale, 1f) <= 0) {
					showUiComponents();
				} else {
					hideUiComponents();
				}
			}
		}
	};

	//region Factory method

	/**
	 * Creates an instance of the fragment.
	 *
	 * @param mediaAlbum       An object to glue all the listing media.
	 * @param gmsKey           The key passed on to the media fragments.
	 * @param currentMediaItem The position of the initially selected media.
	 */
	public static ListingMediaViewerFragment newInstance(MediaAlbum mediaAlbum,
	                                                     String gmsKey,
	                                                     int currentMediaItem) {
		Bundle args = new Bundle();
		args.putParcelable(BUNDLE_MEDIA_ALBUM, mediaAlbum);
		args.putInt(BUNDLE_CHECKED_POSITION, currentMediaItem);
		args.putString(BUNDLE_GMS_KEY, gmsKey);
		ListingMediaViewerFragment fragment = new ListingMediaViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	//endregion

	//region Lifecycle

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DaggerUtilKt.getComponent(requireContext()).inject(this);
	}

	@Override public View onCreateView(LayoutInflater inflater, final ViewGroup container,
	                                   final Bundle savedInstanceState) {
		toolbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		decorView = getActivity().getWindow().getDecorView();

		// Without saved state the defaults apply: toggling on, landscape thumbnails off and the UI
		// hidden.
		if (savedInstanceState != null) {
			thumbnailVisibilityToggleEnabled = savedInstanceState
				.getBoolean("thumbnail_visibility_toggle_enabled", true);

			thumbnailVisibilityLandscapeEnabled = savedInstanceState
				.getBoolean("thumbnail_visibility_landscape_enabled", false);

			thumbnailLandscapeVisibility = savedInstanceState.getBoolean("thumbnail_landscape_visibility");

			uiComponentsVisible = savedInstanceState.getBoolean("ui_components_visible");
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The window status bar colour was only settable from Lollipop on.
			getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.black_38pc));
		}

		photoViewerLayout = (ViewGroup) inflater.inflate(R.layout.fragment_full_screen_photo_viewer, container, false);

		setupLayoutTransitions();

		viewPagerMedia = (ViewPager) photoViewerLayout.findViewById(R.id.viewPagerImages);

		final MediaAlbum mediaAlbum = getArguments().getParcelable(BUNDLE_MEDIA_ALBUM);
		// The media album always comes from the arguments, but a restored checked position takes
		// priority over the initial one.
		final Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
		int checkedPosition = bundle.getInt(BUNDLE_CHECKED_POSITION);

		thumbnailAdapter = new ThumbnailAdapter(mediaAlbum, checkedPosition, getViewLifecycleOwner(), vimeoAPIWrapper);
		thumbnailAdapter.setOnViewHolderClickListener((view, item, position) -> viewPagerMedia.setCurrentItem(position));
		thumbnailsRecyclerView = (RecyclerView) photoViewerLayout.findViewById(R.id.recycler_view_thumbnails);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		thumbnailsRecyclerView.setLayoutManager(layoutManager);
		thumbnailsRecyclerView.setHasFixedSize(true);
		thumbnailsRecyclerView.setAdapter(thumbnailAdapter);

		// This hides the UI on a first launch, because uiComponentsVisible starts false.
		invalidateThumbnails();

		viewPagerMedia.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				thumbnailAdapter.setCheckedPosition(position);
				// A full refresh redraws the highlight on both the old and the new thumbnail.
				thumbnailAdapter.notifyDataSetChanged();
				thumbnailsRecyclerView.scrollToPosition(position);
				// When the page changes, reset the zoom of the image views.
				if (!attacherReferences.isEmpty()) {
					// This resets every stored attacher, not just the page being left.
					clearAttachedPhotoViewScaling();
				}
			}

			@Override public void onPageScrollStateChanged(int state) {
			}
		});

		// We only want to load the highest quality when we're not on metered network.
		final boolean loadHighestQuality = !NetworkUtil.isMeteredNetwork(getContext());
		viewPagerMedia.setAdapter(new MediaPagerAdapter(getChildFragmentManager(),
		                                                mediaAlbum,
		                                                getArguments().getString(BUNDLE_GMS_KEY),
		                                                loadHighestQuality));
		// This must follow setAdapter, since a pager with no adapter cannot select a page.
		viewPagerMedia.setCurrentItem(checkedPosition);

		// If invalidateThumbnails hid the UI under the landscape rule, it also cleared the flag,
		// so this never reopens that UI.
		if (uiComponentsVisible) {
			showUiComponents();
		} else {
			hideUiComponents();
		}
		return photoViewerLayout;
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The position comes from the adapter, which follows both pager swipes and thumbnail taps.
		if (thumbnailsRecyclerView != null) {
			outState.putInt(BUNDLE_CHECKED_POSITION,
			                ((ThumbnailAdapter) thumbnailsRecyclerView.getAdapter()).getCheckedPosition());
		}
		outState.putBoolean("thumbnail_visibility_toggle_enabled", thumbnailVisibilityToggleEnabled);
		outState.putBoolean("thumbnail_visibility_landscape_enabled", thumbnailVisibilityLandscapeEnabled);
		outState.putBoolean("thumbnail_landscape_visibility", thumbnailLandscapeVisibility);
		outState.putBoolean("ui_components_visible", uiComponentsVisible);
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof ListingMediaClickListener) {
			// If the host activity does not implement the interface, media taps are not reported.
			listener = (ListingMediaClickListener) context;
		}
	}

	@Override public void onDetach() {
		super.onDetach();
		// The listener is cleared so the fragment holds no reference to a detached activity.
		listener = null;
	}

	/**
	 * Invalidates the thumbnail visibility.
	 */
	public void invalidateThumbnails() {
		if (!FragmentUtil.isAdded(this)) {
			return;
		}

		// The transition is removed first so the hide or show below takes effect at once instead
		// of sliding the thumbnails.
		photoViewerLayout.setLayoutTransition(null);
		if (!thumbnailVisibilityLandscapeEnabled
			&& AppConfiguration.isLandscapeOrientation(getActivity())
			|| !uiComponentsVisible) {
			hideUiComponents();
		} else {
			showUiComponents();
		}

		// A fresh LayoutTransition has only default animators, so the thumbnail slide must be set
		// up again right after.
		photoViewerLayout.setLayoutTransition(new LayoutTransition());
		setupLayoutTransitions();
	}

	/**
	 * Toggles the visibility for the thumbnail and fullscreen mode.
	 */
	private void toggleUiComponentsVisibility() {
		if (!thumbnailVisibilityToggleEnabled) {
			return;
		}

		if (!uiComponentsVisible) {
			showUiComponents();
		} else {
			hideUiComponents();
		}
	}

	//endregion

	//region UI visibility helpers

	/**
	 * Shows the thumbnail viewer.
	 */
	public void showThumbnails() {
		thumbnailsRecyclerView.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the thumbnail viewer.
	 */
	public void hideThumbnails() {
		thumbnailsRecyclerView.setVisibility(View.GONE);
	}

	private void hideSystemUi() {
		if (VersionUtil.isJellyBean()) {
			// LAYOUT_STABLE and LAYOUT_FULLSCREEN are set in both states so content keeps its
			// layout when the status bar appears or goes.
			decorView.setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LOW_PROFILE
					| View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
	}

	private void showSystemUi() {
		if (VersionUtil.isJellyBean()) {
			decorView.setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
	}

	private void hideToolbar() {
		if (toolbar != null) {
			toolbar.hide();
		}
	}

	private void showToolbar() {
		if (toolbar != null) {
			toolbar.show();
		}
	}

	/**
	 * Hides the various UI elements, such as the Action Bar and the thumbnail viewer.
	 */
	void hideUiComponents() {
		// The flag is set before the views change, so a later toggle reads the new state.
		uiComponentsVisible = false;
		hideThumbnails();
		hideSystemUi();
		hideToolbar();
	}

	/**
	 * Shows the various UI elements, such as the Action Bar and the thumbnail viewer.
	 */
	void showUiComponents() {
		uiComponentsVisible = true;
		showThumbnails();
		showSystemUi();
		showToolbar();
	}

	//endregion

	/**
	 * Gets the selected photo position.
	 */
	public int getSelectedPhotoPosition() {
		return thumbnailAdapter.getCheckedPosition();
	}

	public void clearAttachedPhotoViewScaling() {
		for (PhotoViewAttacher photoViewAttacher : attacherReferences.values()) {
			if (photoViewAttacher != null) {
				photoViewAttacher.setScale(1.0f);
			}
		}
	}

	@Override public void onMediaLoadSuccess(View view, int index) {
		ImageView imageView = (ImageView) view;
		PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(imageView);
		// Keyed by page index: loading the same page again replaces its earlier attacher.
		attacherReferences.put(index, photoViewAttacher);
		photoViewAttacher.setOnPhotoTapListener(onPhotoTapListener);
		photoViewAttacher.setOnViewTapListener(onViewTapListener);

		photoViewAttacher.setOnMatrixChangeListener(new ListingMediaViewerOnMatrixChangedListener(imageView,
		                                                                                        photoViewAttacher,
		                                                                                        onMediaZoomListener));
		// This makes the new attacher pick up the image already loaded into the view.
		photoViewAttacher.update();
	}

	@Override public void onMediaLoadError(View view, int index) {
		// Nothing to do.
	}

	/**
	 * Called when a video starts playing. In landscape, remember whether the thumbnails were visible, and if they
	 * were, hide the UI.
	 */
	@Override
	public void onVideoPlaying(int position) {
		if (!FragmentUtil.isAdded(this)) {
			return;
		}
		if (AppConfiguration.isLandscapeOrientation(getActivity())) {
			// Visibility is recorded before hiding so pause or stop can restore the thumbnails
			// afterwards.
			thumbnailLandscapeVisibility = thumbnailsRecyclerView.getVisibility() == View.VISIBLE;
			if (thumbnailLandscapeVisibility) {
				hideUiComponents();
			}
		}
	}

	@Override
	public void onVideoPaused(int position) {
		if (!FragmentUtil.isAdded(this)) {
			return;
		}
		// Only the thumbnails come back; the toolbar and system UI stay hidden and
		// uiComponentsVisible stays false.
		if (AppConfiguration.isLandscapeOrientation(getActivity()) && thumbnailLandscapeVisibility) {
			showThumbnails();
		}
	}

	/**
	 * Called when a video stops. In landscape, show the thumbnails again if they were visible before the video
	 * started playing.
	 */
	@Override
	public void onVideoStopped(int position) {
		if (!FragmentUtil.isAdded(this)) {
			return;
		}
		if (AppConfiguration.isLandscapeOrientation(getActivity()) && thumbnailLandscapeVisibility) {
			showThumbnails();
		}
	}

	/**
	 * Explicitly defines how the thumbnails animate in and out.
	 */
	private void setupLayoutTransitions() {
		// Requires the layout to already have a LayoutTransition; with none this throws.
		LayoutTransition layoutTransition = photoViewerLayout.getLayoutTransition();
		int thumbnailHeight = getResources().getDimensionPixelSize(R.dimen.thumbnail_container_height);
		// Used for APPEARING: the thumbnails slide up from one strip height below into place, e.g.
		// 0 to 120 px offset reversed to 0.
		ObjectAnimator removeAnim = ObjectAnimator.ofFloat(thumbnailsRecyclerView, View.TRANSLATION_Y,
		                                                   thumbnailHeight, 0f)
			.setDuration(layoutTransition.getDuration(LayoutTransition.APPEARING));
		// Used for DISAPPEARING: the thumbnails slide down by their own height as they leave.
		ObjectAnimator addAnim = ObjectAnimator.ofFloat(thumbnailsRecyclerView, View.TRANSLATION_Y,
		                                                0f, thumbnailHeight)
			.setDuration(layoutTransition.getDuration(LayoutTransition.DISAPPEARING));
		layoutTransition.setAnimator(LayoutTransition.APPEARING, removeAnim);
		layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, addAnim);
	}

	//region Inner classes

	/**
	 * Interface to provide call backs and click listeners.
	 */
	public interface ListingMediaClickListener {
		/**
		 * Called when the media (photo or video thumbnail) was clicked (tapped) by the user. From the activity you can
		 * start a new activity for the selected media.
		 *
		 * @param selectedMedia The selected media.
		 */
		void onMediaClicked(ListingMedia selectedMedia);
	}

	/**
	 * This interface exists to differentiate tap events from zoom events.
	 */
	private interface OnMediaZoomListener {
		/**
		 * Fired when the zoom level changes on any media.
		 *
		 * @param imageView the zoomed image view
		 * @param zoomLevel the current zoom level
		 */
		void onPhotoZoom(ImageView imageView, float zoomLevel);
	}

	/**
	 * A click listener for the RecyclerView items.
	 */
	private interface OnViewHolderClickListener<T> {
		/**
		 * Called when an item was clicked (tapped) by the user.
		 *
		 * @param view     The clicked view.
		 * @param item     The clicked item.
		 * @param position The position of the clicked item.
		 */
		void onClick(View view, T item, int position);
	}

	//endregion

	//region Inner class OnMatrixChangedListener

	/**
	 * This is a class to listen for changes in the Matrix of the PhotoViewAttacher. When the zoom level changes, it
	 * will call the OnPhotoZoom listener.
	 */
	private static class ListingMediaViewerOnMatrixChangedListener implements PhotoViewAttacher.OnMatrixChangedListener {

		private final ImageView imageView;
		/**
		 * The previous scale level. We need to know this, as we don't want to fire the onPhotoZoom listener if the
		 * scale hasn't changed.
		 */
		private float previousPhotoZoomScale;

		private final PhotoViewAttacher photoViewAttacher;

		private final OnMediaZoomListener onMediaZoomListener;

		/**
		 * Creates an instance of the OnMatrixChangedListener class.
		 */
		ListingMediaViewerOnMatrixChangedListener(ImageView imageView, PhotoViewAttacher photoViewAttacher,
		                                          OnMediaZoomListener onMediaZoomListener) {
			this.imageView = imageView;
			this.photoViewAttacher = photoViewAttacher;
			this.onMediaZoomListener = onMediaZoomListener;
			// Seeding with the current scale means a matrix change that keeps the scale fires
			// nothing.
			previousPhotoZoomScale = photoViewAttacher.getScale();
		}

		@Override
		public void onMatrixChanged(RectF rect) {
			// Float.compare also handles the case where the scale is NaN.
			float scale = photoViewAttacher.getScale();
			// This fires only on a real scale change, so panning a zoomed image does not toggle
			// the UI.
			if (onMediaZoomListener != null && Float.compare(previousPhotoZoomScale, scale) != 0) {
				onMediaZoomListener.onPhotoZoom(imageView, scale);
			}
			previousPhotoZoomScale = scale;
		}
	}

	//region Inner class MediaPagerAdapter

	private static class MediaPagerAdapter extends FragmentStatePagerAdapter {

		private final MediaAlbum mediaAlbum;
		private final String gmsKey;

		/**
		 * Passed on to every created media fragment. It is cleared once a fragment for an embedded video has been
		 * created, so only the videos up to that point are treated as a "new launch".
		 */
		private boolean firstLaunch = true;

		/**
		 * Should we load the highest quality of images?
		 */
		private boolean loadHighestQuality;

		/**
		 * Creates an instance of the pager adapter.
		 *
		 * @param fragmentManager    {@link FragmentManager}
		 * @param mediaAlbum         The collection of media to page through.
		 * @param gmsKey             The key passed on to the media fragments.
		 * @param loadHighestQuality Should we load the highest quality of images?
		 */
		public MediaPagerAdapter(FragmentManager fragmentManager, MediaAlbum mediaAlbum, String gmsKey,
		                         boolean loadHighestQuality) {
			super(fragmentManager);
			this.mediaAlbum = mediaAlbum;
			this.gmsKey = gmsKey;
			this.loadHighestQuality = loadHighestQuality;
		}

		@Override
		public Fragment getItem(int i) {
			ListingMedia media = mediaAlbum.getMediaList().get(i);
			// FragmentStatePagerAdapter calls this in the order pages are created, not in index
			// order, and again when a dropped page is revisited, so firstLaunch depends on paging
			// history.
			Fragment mediaFragment =
				MediaFragment.create(media, loadHighestQuality, firstLaunch, i, gmsKey);

			// The fragment for this video has already been created with the current flag, so only
			// later fragments see the cleared flag.
			if (media.getType() == ListingMedia.Type.VIDEO) {
				// Toggle.
				VideoMedia videoMedia = (VideoMedia) media;
				if (videoMedia.isUseEmbeddedPlayer()) {
					switch (videoMedia.getVideoPortal()) {
						case YOUTUBE:
							// An embedded YouTube video clears the flag only when a key is
							// present; Vimeo always clears it.
							if (!StringUtil.isEmpty(gmsKey)) {
								firstLaunch = false;
							}
							break;
						case VIMEO:
							firstLaunch = false;
							break;
					}
				}
			}
			return mediaFragment;
		}

		@Override
		public int getCount() {
			return mediaAlbum.getMediaList().size();
		}
	}

	//endregion

	//region Inner class ThumbnailAdapter

	private static class ThumbnailAdapter extends RecyclerView.Adapter<BaseMediaThumbnailViewHolder> {

		private final MediaAlbum mediaAlbum;

		private List<ListingMedia> items;
		private int checkedPosition;
		private OnViewHolderClickListener<ListingMedia> onViewHolderClickListener;
		private VimeoAPIWrapper vimeoApiWrapper;
		private LifecycleOwner lifecycleOwner;

		/**
		 * Creates a new instance of the class.
		 *
		 * @param mediaAlbum      The collections of media.
		 * @param checkedPosition Which listing media is currently selected.
		 */
		public ThumbnailAdapter(MediaAlbum mediaAlbum, Integer checkedPosition,
		                        LifecycleOwner lifecycleOwner, VimeoAPIWrapper apiWrapper) {
			this.mediaAlbum = mediaAlbum;
			items = mediaAlbum.getMediaList();
			// The int passed in is boxed, so null only arises from other callers; it falls back to
			// the first item.
			this.checkedPosition = checkedPosition == null ? 0 : checkedPosition;
			this.lifecycleOwner = lifecycleOwner;
			this.vimeoApiWrapper = apiWrapper;
		}

		public void setCheckedPosition(int checkedPosition) {
			this.checkedPosition = checkedPosition;
		}

		/**
		 * Gets the checked position.
		 *
		 * @return The checked position.
		 */
		public int getCheckedPosition() {
			return checkedPosition;
		}

		public void setOnViewHolderClickListener(OnViewHolderClickListener<ListingMedia> onViewHolderClickListener) {
			this.onViewHolderClickListener = onViewHolderClickListener;
		}

		@Override
		public BaseMediaThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.view_image_viewer_video_thumbnail, parent, false);
			return new ThumbnailViewHolder(view, lifecycleOwner);
		}

		@Override
		public void onBindViewHolder(final BaseMediaThumbnailViewHolder holder, int position) {
			// The item is looked up by the holder's current adapter position, while the highlight
			// uses the bound position.
			holder.bind(items.get(holder.getAdapterPosition()), vimeoApiWrapper);
			holder.showSelection(position == checkedPosition);
			holder.itemView.setOnClickListener(view -> {
				int pos = holder.getAdapterPosition();
				// A holder that is being removed has no adapter position, so its tap is ignored.
				if (pos == RecyclerView.NO_POSITION) {
					return;
				}
				// The old checked item is redrawn without highlight and the tapped one is
				// highlighted directly; the pager change then sets the same position again.
				notifyItemChanged(checkedPosition);
				checkedPosition = pos;
				holder.showSelection(true);
				if (onViewHolderClickListener != null) {
					onViewHolderClickListener.onClick(view, items.get(pos), pos);
				}
			});
		}

		@Override public int getItemCount() {
			return mediaAlbum.getMediaList().size();
		}

		@Override public int getItemViewType(int position) {
			// The view type is the media type's value, though every type inflates the same layout.
			return mediaAlbum.getMediaList().get(position).getType().getValue();
		}
	}

	//endregion

	//endregion
}

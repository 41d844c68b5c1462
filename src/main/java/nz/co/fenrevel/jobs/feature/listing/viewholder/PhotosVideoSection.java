/*
 * Photo and video carousel section of the listing details. The constructor injects the analytics
 * logger, binds the pager and indicator, and styles the indicator. The first updateView that has a
 * context installs a PhotoPagerAdapter built from that listing and links the indicator to the
 * pager. Each page selection reaches onPageSelected through PhotosVideoSection_ViewBinding and is
 * logged with the stored listing. Page taps go from the adapter straight to the
 * PhotoVideoClickListener, and the video, when present, is page 0.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.jobs.GlideApp;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.util.GoogleApisHelper;
import nz.co.fenrevel.jobs.util.ListingUtil;

public class PhotosVideoSection extends ListingDetailViewHolder {

    @BindView(R.id.viewPager)
    public ViewPager pager;
    @BindView(R.id.circlePageIndicator)
    CirclePageIndicator indicator;

    @Inject
    AnalyticsLogger analyticsLogger;

    private PhotosVideoSection.PhotoVideoClickListener listener;
    /**
     * Keeps updateView from building a new adapter on each call; it stays false while the context
     * is null.
     */
    private boolean viewsInitialised = false;
    /**
     * Replaced on every updateView, so analytics use the latest listing even though the adapter
     * keeps the listing from the first configuring call.
     */
    private ListingCompact listing;

    public PhotosVideoSection(Context context, ViewGroup parent, View itemView, PhotosVideoSection.PhotoVideoClickListener listener) {
        super(parent, itemView);
        // Injection runs before binding, so analyticsLogger is set before any page change reaches
        // onPageSelected.
        DaggerUtil.getApplicationComponent(context).inject(this);
        this.listener = listener;
        // indicator is null until this bind, so the styling below has to come after it.
        ButterKnife.bind(this, itemView);
        indicator.setFillColor(ContextCompat.getColor(context, R.color.circle_page_indicator_fill_color));
        indicator.setPageColor(ContextCompat.getColor(context, R.color.circle_page_indicator_page_color));
        // The dot radius of 3 dp is converted to pixels for this context; a stroke width of 0
        // draws the dots without an outline.
        indicator.setRadius(MetricUtil.convertDpToPixel(3, context));
        indicator.setStrokeWidth(0);
        viewsInitialised = false;
    }

    public static PhotosVideoSection newInstance(Context context, ViewGroup parent, PhotosVideoSection.PhotoVideoClickListener listener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.cell_listing_details_photos_video, parent, false);
        return new PhotosVideoSection(context, parent, view, listener);
    }

    @Override
    public void updateView(Context context, ListingCompact listing) {
        this.listing = listing;
        if (null != context) {
            if (!viewsInitialised) {
                PhotoPagerAdapter adapter = new PhotoPagerAdapter(context, listener, listing);
                pager.setAdapter(adapter);
                // Starts on page 0, which is the video when the listing has one.
                pager.setCurrentItem(0);
                // The indicator is linked only after the adapter is set, so it has pages to draw
                // dots for.
                indicator.setViewPager(pager);
                viewsInitialised = true;
            }
        }
    }

    @SuppressWarnings("unused")
    @OnPageChange
    public void onPageSelected(int position) {
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        builder.putString("pageNumber", String.valueOf(position));
        analyticsLogger.sendSwipeEvent("listing", "swipe-change-page", builder.build());
    }

    /**
     * onPhotoClick receives the index into listing.photos(), not the pager position.
     */
    public interface PhotoVideoClickListener {
        void onPhotoClick(ListingCompact listing, int photoIndex);
        void onVideoClick(ListingCompact listing, String videoKey);
    }

    /**
     * Provides one page per photo plus one for a video, and inflates a fresh page view for each
     * position the pager asks for.
     */
    private static class PhotoPagerAdapter extends PagerAdapter {

        private Context context;
        private PhotosVideoSection.PhotoVideoClickListener listener;
        private final ListingCompact listing;

        private PhotoPagerAdapter(Context context, PhotosVideoSection.PhotoVideoClickListener listener, ListingCompact listing) {
            // Only the application context is kept, so the adapter holds no reference to the
            // Activity.
            this.context = context.getApplicationContext();
            this.listener = listener;
            this.listing = listing;
        }

        @Override
        public int getCount() {
            // Photos count only when ListingUtil.hasPhotos passes, and a video adds one page. A
            // video with 3 photos gives 4 pages; 3 photos alone give 3.
            int itemCount = 0;

            if (ListingUtil.hasPhotos(listing)) {
                itemCount += listing.photos().size();
            }

            if (ListingUtil.hasVideo(listing)) {
                itemCount++;
            }

            return itemCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so the check is by
            // identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.cell_listing_details_page_photo_video, container, false);
            container.addView(view, 0);

            // position 0 is always the video, if it exists
            boolean hasVideo = ListingUtil.hasVideo(listing);
            // Page 0 shows the video thumbnail with a play image. Every other position, and page 0
            // when there is no video, shows a photo.
            if (position == 0 && hasVideo) {
                ImageView videoThumbnail = view.findViewById(R.id.imageViewVideoThumbnail);

                String videoId = listing.videoKey();
                view.setOnClickListener(clickedView -> {
                    if (listener != null) {
                        listener.onVideoClick(listing, videoId);
                    }
                });
                videoThumbnail.setVisibility(View.VISIBLE);

                // Glide loads the thumbnail from a URL built from the video key, with a
                // placeholder while it loads and an error image if it fails.
                String videoThumbnailUrl = GoogleApisHelper.YouTube.getThumbnailUrl(videoId);
                GlideApp.with(context)
                        .load(videoThumbnailUrl)
                        .placeholder(R.drawable.listing_details_photo_video_placeholder)
                        .error(R.drawable.failedload_listingdetails)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(videoThumbnail);

                ImageView imageViewVideo = view.findViewById(R.id.imageViewVideo);
                imageViewVideo.setVisibility(View.VISIBLE);
                // The play image fades in from transparent over 500 ms.
                imageViewVideo.setAlpha(0.0f);
                imageViewVideo.animate().alpha(1.0f).setDuration(500).start();
            } else {
                ImageView imageView = view.findViewById(R.id.imageViewPhoto);
                // we need to subtract one from the photo position because we are using position 0 for the video if it exists.
                int photoPosition = hasVideo ? position - 1 : position;
                view.setOnClickListener(clickedView -> {
                    if (listener != null) {
                        listener.onPhotoClick(listing, photoPosition);
                    }
                });

                String photoUrl = listing.photos().get(photoPosition).getValue().getFullSize();
                GlideApp.with(context)
                        .load(photoUrl)
                        .placeholder(R.drawable.listing_details_photo_video_placeholder)
                        .error(R.drawable.failedload_listingdetails)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned as the key.
            container.removeView((View) object);
        }
    }
}

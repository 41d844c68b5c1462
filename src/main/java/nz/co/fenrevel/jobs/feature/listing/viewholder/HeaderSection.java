/*
 * Renders the top cell of a listing: banner and branding images, title, company, listed date, job
 * tags, and a watchlisted or discarded indicator. updateView re-evaluates the indicator on every
 * call but fills everything else only once, guarded by viewsInitialised. Because that flag is
 * still false during the first indicator pass, the indicator simply appears or disappears then,
 * and fades on later state changes. Images load asynchronously through Glide, and each image view
 * is hidden if its load fails.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.jobs.GlideApp;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.ui.widget.JobTagTextView;
import nz.co.fenrevel.jobs.util.AnimationUtil;
import nz.co.fenrevel.jobs.util.ListingUtil;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.wrapper.model.JobTag;

public class HeaderSection extends ListingDetailViewHolder {

    @BindView(R.id.banner_image_view) public ImageView bannerImageView;
    @BindView(R.id.indicator_image_view) public ImageView indicatorImageView;
    @BindView(R.id.indicator_background_image_view) public ImageView indicatorBackgroundImageView;
    /**
     * The two indicator views together, so they can be shown, faded or hidden as one.
     */
    @BindViews({R.id.indicator_image_view, R.id.indicator_background_image_view}) public List<View> indicatorViews;
    @BindView(R.id.branding_image_view) public ImageView brandingImageView;
    @BindView(R.id.listing_title_text_view) public TextView titleTextView;
    @BindView(R.id.subtitle_text_view) TextView subtitleTextView;
    @BindView(R.id.listed_text_view) TextView listedTextView;
    @BindView(R.id.tags_container) ViewGroup tagsContainer;

    @BindView(R.id.root_container) View rootContainer;

    private ListingCompact listing;
    /**
     * Context given at construction, used for the listed date and the title padding even when
     * updateView receives another context.
     */
    private Context context;

    /**
     * Source of the watchlist and discarded models checked for the indicator.
     */
    @Inject
    BucketsManager bucketsManager;

    /**
     * False until the first full render. Besides skipping repeat setup, it makes the indicator
     * helpers animate instead of switching visibility instantly.
     */
    private boolean viewsInitialised;

    /**
     * Factory type construct, creates an instance of a {@link ListingDetailViewHolder}
     * @param context context
     * @param parent parent view group
     * @return holder instance
     */
    public static HeaderSection newInstance(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_listing_details_header,
                parent, false);
        return new HeaderSection(context, parent, view);
    }

    /**
     * Constructor
     * @param context context
     * @param parent parent view group
     * @param itemView root view group
     */
    public HeaderSection(Context context, ViewGroup parent, View itemView) {
        super(parent, itemView);
        DaggerUtil.getApplicationComponent(context).inject(this);
        this.context = context;
        ButterKnife.bind(this, itemView);
        viewsInitialised = false;
    }

    @Override
    public void updateView(Context context, ListingCompact listing) {
        // The listing must be stored before the indicator step, because showIndicator reads its
        // branding href.
        this.listing = listing;

        if(context == null) {
            return;
        }

        // Even if the view has been initialised also check:
        //  - Show/hide indicator (whether has been discarded/watchlisted)
        if(bucketsManager.getWatchlistModel().exists(listing.listingId())) {
            showIndicator(ContextCompat.getColor(context, R.color.search_result_indicator_watchlisted),
                    R.drawable.vd_watchlist_ticked);
        } else if(bucketsManager.getDiscardedModel().exists(listing.listingId())) {
            showIndicator(ContextCompat.getColor(context, R.color.search_result_indicator_discarded),
                    R.drawable.vd_discard);
        } else {
            hideIndicator();
        }

        if(viewsInitialised) {
            return;
        }

        String brandingHref = listing.brandingHref();
        if(!StringUtil.isEmpty(brandingHref)) {
            brandingImageView.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(brandingHref)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        // Returning true tells Glide the failure is handled, so no error drawable
                        // is set; the view is hidden instead.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target, boolean isFirstResource) {
                            brandingImageView.setVisibility(View.GONE);
                            return true;
                        }

                        // Returning false lets Glide put the loaded drawable into the view as
                        // usual.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(brandingImageView);
        } else {
            brandingImageView.setVisibility(View.GONE);
        }

        String bannerHref = listing.bannerHref();
        // The banner follows the same load-or-hide pattern as the branding image.
        if(!StringUtil.isEmpty(bannerHref)) {
            bannerImageView.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(bannerHref)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                           Target<Drawable> target, boolean isFirstResource) {
                            bannerImageView.setVisibility(View.GONE);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(bannerImageView);
        } else {
            bannerImageView.setVisibility(View.GONE);
        }

        titleTextView.setText(this.listing.title());
        String companyName = listing.company();
        // With no company the subtitle is hidden; a company name only sets the text and leaves
        // visibility unchanged.
        if(StringUtil.isEmpty(companyName)) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setText(companyName);
        }

        String listedDate = ListingUtil.getListedDateAsString(listing, this.context);
        // Visibility follows the date string, so an empty date hides the row while still setting
        // the empty text.
        listedTextView.setVisibility(StringUtil.isEmpty(listedDate) ? View.GONE : View.VISIBLE);
        listedTextView.setText(listedDate);

        List<JobTag> jobTags = listing.jobTags();
        // A null tag list leaves the container as laid out; otherwise the container is shown only
        // when addTagsToContainer reports that tags were added.
        if(jobTags != null) {
            boolean hasTags = JobTagTextView.addTagsToContainer(context, tagsContainer, jobTags);
            tagsContainer.setVisibility(hasTags ? View.VISIBLE : View.GONE);
        }

        viewsInitialised = true;
    }

    /**
     * Tints the indicator background with the given colour, sets the icon, and shows both
     * indicator views, fading them in only after the first render. When the listing has no
     * branding image, the title gets right padding to clear the indicator; with branding, the
     * padding is left as it is.
     */
    private void showIndicator(int color, int drawable) {
        TintUtil.tintImageViewArgb(indicatorBackgroundImageView, color);
        indicatorImageView.setImageResource(drawable);

        for(View view : indicatorViews) {
            if(viewsInitialised) {
                AnimationUtil.animateViewFadeIn(view);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        // Leave room for the indicator beside the title unless branding is shown
        if(StringUtil.isEmpty(listing.brandingHref())) {
            titleTextView.setPadding(0, 0,
                    (int)context.getResources()
                            .getDimension(R.dimen.listing_details_title_with_indicator_right_padding),
                    0);
        }
    }

    /**
     * Hides both indicator views, fading them out after the first render, and removes all title
     * padding, including any set by showIndicator.
     */
    private void hideIndicator() {
        for(View view : indicatorViews) {
            if(viewsInitialised) {
                AnimationUtil.animateViewFadeOut(view);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        titleTextView.setPadding(0, 0, 0, 0);
    }
}

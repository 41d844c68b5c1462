/*
 * Binds one compact listing to a job card and sends its two button clicks to the adapter's
 * listener. The constructor looks up each view once and attaches the button listeners, which
 * report the holder's adapter position at click time. setListing fills every view from the
 * listing, hides text lines that have no text, rebuilds the tag row and shows the watchlist and
 * discard states. It also keeps the listing so getListing can return it.
 */
package nz.co.fenrevel.jobs.feature.searchresults.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter;
import nz.co.fenrevel.jobs.ui.widget.JobTagTextView;
import nz.co.fenrevel.jobs.util.ListingUtil;
import nz.co.fenrevel.wrapper.model.JobTag;

/**
 * One job card in a results or bucket list: title, company, location, listed date, tags, the
 * applied indicator, and the watchlist (left) and discard (right) buttons.
 */
public class ListingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used to format the date texts and to build the tag views.
     */
    private final Context context;
    /**
     * Read on every bind to decide whether the applied indicator may show.
     */
    private final AppConfig config;
    private final TextView titleTextView;
    private final TextView companyTextView;
    private final TextView locationTextView;
    private final TextView listedTextView;
    private final TextView appliedTextView;
    private final ViewGroup tagsContainer;
    private final ImageButton watchlistButton;
    private final ImageButton discardButton;

    /**
     * The listing bound last, or null until setListing runs.
     */
    private ListingCompact listing;

    public ListingViewHolder(Context context, View itemView, AppConfig config,
                             final BaseSearchResultsAdapter.ItemAdapterListener listener) {
        super(itemView);
        this.context = context;
        this.config = config;
        titleTextView = itemView.findViewById(R.id.titleTextView);
        companyTextView = itemView.findViewById(R.id.companyTextView);
        locationTextView = itemView.findViewById(R.id.locationTextView);
        listedTextView = itemView.findViewById(R.id.listedTextView);
        appliedTextView = itemView.findViewById(R.id.appliedTextView);
        tagsContainer = itemView.findViewById(R.id.tagsContainer);
        watchlistButton = itemView.findViewById(R.id.watchlistButton);
        discardButton = itemView.findViewById(R.id.discardButton);
        // getAdapterPosition() is read at click time, so a recycled holder reports its current
        // row. It can be RecyclerView.NO_POSITION (-1) if the item was removed and layout has not
        // run yet.
        watchlistButton.setOnClickListener(v -> listener.onPerformActionAtLeft(getAdapterPosition()));
        discardButton.setOnClickListener(v -> listener.onPerformActionAtRight(getAdapterPosition()));
    }

    public ListingCompact getListing() {
        return listing;
    }

    public void setListing(ListingCompact listing) {
        this.listing = listing;
        titleTextView.setText(listing.title());
        setTextOrHide(companyTextView, listing.company());
        // The most specific place wins: suburb, else district, else region. For example, a null
        // suburb with a district set shows the district. If all three are null, the line is
        // hidden.
        String location = listing.suburb() != null ? listing.suburb()
                : listing.district() != null ? listing.district() : listing.region();
        setTextOrHide(locationTextView, location);
        setTextOrHide(listedTextView, ListingUtil.getListedDateAsString(listing, context));

        // The days-since-applied text appears only when the config turns the indicator on and the
        // member has applied. Otherwise null hides the line.
        String applied = config.getMyJobs().isAppliedIndicatorShown() && listing.hasAppliedForJob()
                ? ListingUtil.getDaysPastApplicationAsString(listing, context) : null;
        setTextOrHide(appliedTextView, applied);

        // Old tags are removed first because holders are reused. The row is hidden when jobTags is
        // null or addTagsToContainer returns false.
        tagsContainer.removeAllViews();
        List<JobTag> jobTags = listing.jobTags();
        boolean hasTags = jobTags != null && JobTagTextView.addTagsToContainer(context, tagsContainer, jobTags);
        tagsContainer.setVisibility(hasTags ? View.VISIBLE : View.GONE);

        watchlistButton.setImageResource(listing.isOnWatchList() ? R.drawable.vd_watchlisted : R.drawable.vd_watchlist);
        discardButton.setImageResource(listing.isOnDiscard() ? R.drawable.vd_discarded : R.drawable.vd_discard);
        // Discarded listings are dimmed to half opacity. Alpha is set in both cases so a reused
        // holder does not stay dimmed.
        itemView.setAlpha(listing.isOnDiscard() ? 0.5f : 1f);
    }

    private static void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        // Null and empty text both hide the view.
        textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

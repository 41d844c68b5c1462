/*
 * Shows a listing's category path, listing id and view count in the footer cell. updateView fills
 * the three text views once per holder, on the first call that carries a non-null context. It
 * joins category levels with the separator string bound from resources.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.ListingCompact;

public class FooterSection extends ListingDetailViewHolder {

    @BindString(R.string.category_separator) String categorySeparator;

    @BindView(R.id.category_text_view) TextView categoryTextView;
    @BindView(R.id.listing_id_text_view) TextView listingIdTextView;
    @BindView(R.id.listing_views_text_view) TextView listingViewsTextView;

    private ListingCompact listing;
    /**
     * Set after the first render; later updateView calls only store the listing.
     */
    private boolean viewsInitialised = false;

    /**
     * Factory type construct, creates an instance of a {@link ListingDetailViewHolder}
     * @param context context
     * @param parent parent view group
     * @return holder instance
     */
    public static FooterSection newInstance(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_listing_details_footer,
                parent, false);
        return new FooterSection(parent, view);
    }

    /**
     * Constructor
     * @param parent parent view group
     * @param itemView root view group
     */
    public FooterSection(ViewGroup parent, View itemView) {
        super(parent, itemView);
        ButterKnife.bind(this, itemView);
        viewsInitialised = false;
    }

    @Override
    public void updateView(Context context, ListingCompact listing) {
        this.listing = listing;

        if(context == null || viewsInitialised) {
            return;
        }

        categoryTextView.setText(getCategoryDisplayValue(listing));
        listingIdTextView.setText(context.getResources()
                .getString(R.string.listing_s, this.listing.listingId()));
        // The count comes first, then the word's quantity string chosen by the same count; for
        // example, 1 picks the singular form and 5 the plural one.
        listingViewsTextView.setText(String.format("%d %s",
                this.listing.viewCount(),
                context.getResources().getQuantityString(R.plurals.views, listing.viewCount())));

        viewsInitialised = true;
    }

    /**
     * Joins the non-null category levels with categorySeparator, falling back to the category name
     * when there is no level list. Each level is appended with a trailing separator, which is then
     * cut off: for levels A and B with separator " > ", the builder holds "A > B > " and returns
     * "A > B". If the list is empty or all its levels are null, the length check leaves an empty
     * string.
     */
    private String getCategoryDisplayValue(ListingCompact listing) {
        StringBuilder categoryDisplayValue = new StringBuilder();
        if (listing.categoryLevels() == null){
            categoryDisplayValue.append(listing.categoryName());
        } else {
            for (String s : listing.categoryLevels()) {
                if (s != null) {
                    categoryDisplayValue.append(s).append(categorySeparator);
                }
            }
            int length = categoryDisplayValue.length();
            if (length > 0) {
                categoryDisplayValue.delete(length- categorySeparator.length(), length);
            }
        }
        return categoryDisplayValue.toString();
    }
}

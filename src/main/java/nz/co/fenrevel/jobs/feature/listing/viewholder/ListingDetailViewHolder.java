/*
 * Base for the listing-detail section holders in a RecyclerView. The constructor can centre each
 * section at a fixed width, and subclasses fill their views in updateView. Subclasses inflate
 * their own layout, pass it here with the parent, and then bind their views. GenericRow holds the
 * icon, title and subtitle of a reusable row, which ListingDetailViewHolder$GenericRow_ViewBinding
 * fills in.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.ListingCompact;

public abstract class ListingDetailViewHolder extends RecyclerView.ViewHolder {

    public ListingDetailViewHolder(ViewGroup parent, View view) {
        super(view);
        Resources resources = parent.getResources();

        TypedValue widthDimen = new TypedValue();
        resources.getValue(R.dimen.listing_details_width, widthDimen, true);
        // Margins are set only when the resolved listing_details_width value has positive raw
        // data; otherwise the view keeps its layout width.
        if (widthDimen.data > 0) {
            // constrain this view to a fixed size
            float maxWidth = resources.getDimension(R.dimen.listing_details_width);

            // The two equal side margins take up the space the fixed width leaves. A 1200 px
            // parent with an 800 px width gives 200 px on each side, and the int cast truncates
            // any fraction.
            float maxMargin = (parent.getWidth() - maxWidth) / 2.0f;
            int margin = (int) maxMargin;

            // now make change
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The cast needs RecyclerView.LayoutParams on the view, which inflating against the
            // RecyclerView parent supplies.
            params.setMargins(margin, 0, margin, 0);
            view.setLayoutParams(params);
        }
    }

    public abstract void updateView(Context context, ListingCompact listing);


    public static class GenericRow {
        @BindView(R.id.listingViewIcon)
        ImageView icon;
        @BindView(R.id.listingViewTitle)
        TextView title;
        @BindView(R.id.listingViewSubtitle)
        TextView subtitle;
    }
}

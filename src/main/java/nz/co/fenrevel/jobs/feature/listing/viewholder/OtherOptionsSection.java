/*
 * One detail section that offers a share row for the listing. newInstance inflates the section
 * layout and builds the holder, which binds layoutShareListing. updateView then configures that
 * row once: an open listing gets a share title and a tinted icon, and a closed listing has the row
 * hidden. Clicks on the row reach shareListingClicked through OtherOptionsSection_ViewBinding and
 * are passed on to the listener.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.ListingCompact;

@SuppressLint("NonConstantResourceId")
public class OtherOptionsSection extends ListingDetailViewHolder {

    @BindView(R.id.layoutShareListing)
    ViewGroup layoutShareListing;
    private OtherOptionsSection.OtherOptionsListener listener;

    /**
     * Becomes true once the share row has been configured, and updateView skips configuration
     * after that.
     */
    private boolean viewsInitialised = false;

    public OtherOptionsSection(Context context, ViewGroup parent, View itemView, OtherOptionsSection.OtherOptionsListener listener) {
        super(parent, itemView);
        this.listener = listener;
        // Binding has to come before updateView, which reads layoutShareListing.
        ButterKnife.bind(this, itemView);
        viewsInitialised = false;
    }

    public static OtherOptionsSection newInstance(Context context, ViewGroup parent, OtherOptionsSection.OtherOptionsListener listener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.cell_listing_details_other_options, parent, false);
        return new OtherOptionsSection(context, parent, view, listener);
    }

    @Override
    public void updateView(Context context, ListingCompact listing) {
        // With a null context nothing happens and the flag stays false, so a later call still
        // configures the row.
        if (null != context) {
            // Only the first call that has a context configures the row. If the holder later gets
            // another listing, it keeps the first listing's visibility and tag.
            if (!viewsInitialised) {
                configureOption(listing, layoutShareListing, R.string.share_this_listing, R.drawable.icon_share);
                viewsInitialised = true;
            }
        }
    }

    private void configureOption(ListingCompact listing, ViewGroup container, int titleResource, int iconResource) {
        if (!listing.isClosed()) {
            container.setVisibility(View.VISIBLE);
            container.setTag(listing);
            // A fresh GenericRow is bound to the container, so the container layout must hold the
            // icon, title and subtitle ids. The subtitle is hidden and only the title is shown.
            OtherOptionsSection.GenericRow row = new OtherOptionsSection.GenericRow();
            ButterKnife.bind(row, container);
            row.title.setText(titleResource);
            row.subtitle.setVisibility(View.GONE);
            row.icon.setImageResource(iconResource);
            TintUtil.tintImageView(row.icon, R.color.colorAccent);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Takes no ids; OtherOptionsSection_ViewBinding attaches it to the layoutShareListing
     * container.
     */
    @OnClick
    public void shareListingClicked() {
        // With a null listener a click does nothing.
        if (null != listener) {
            listener.onShareListingClicked();
        }
    }

    public interface OtherOptionsListener {
        void onShareListingClicked();
    }
}

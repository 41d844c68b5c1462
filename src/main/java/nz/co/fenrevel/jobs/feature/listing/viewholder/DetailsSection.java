/*
 * Shows a job listing's location, type and duration, pay and benefits, and expandable description
 * in one list cell, and logs an analytics event when the description is expanded or collapsed. The
 * constructor injects the analytics logger and binds the views. updateView then fills the cell
 * only once, guarded by viewsInitialised, while every call still replaces the stored listing so
 * the click handler reports the latest one. Each attribute row is built by looking up named
 * attributes, translating short codes to strings and joining them; the row is hidden when nothing
 * is left.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.util.ListingUtil;
import nz.co.fenrevel.wrapper.model.ListingAttribute;

public class DetailsSection extends ListingDetailViewHolder {

    @BindView(R.id.type_duration_text_view) TextView typeDurationTextView;
    @BindView(R.id.pay_benefits_text_view) TextView payAndBenefitsTextView;
    @BindView(R.id.location_text_view) TextView locationTextView;
    @BindView(R.id.description_text_view) ExpandableTextView descriptionTextView;
    @BindView(R.id.label_expand_collapse) TextView expandableText;

    /**
     * Icon edge length in pixels, read from a dimension resource when the views are bound.
     */
    @BindDimen(R.dimen.listing_details_compound_drawable_width_height) int compoundDrawableWidthHeight;

    /**
     * Latest listing passed to updateView, read only when building the analytics bundle for
     * expand/collapse clicks.
     */
    private ListingCompact listing;

    @Inject AnalyticsLogger analyticsLogger;

    /**
     * Set after the first full render so later updateView calls skip rebuilding the views.
     */
    private boolean viewsInitialised;

    /**
     * Factory type construct, creates an instance of a {@link ListingDetailViewHolder}
     * @param context context
     * @param parent parent view group
     * @return holder instance
     */
    public static DetailsSection newInstance(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_listing_details_description,
                parent, false);
        return new DetailsSection(context, parent, view);
    }

    /**
     * Constructor
     * @param context context
     * @param parent parent view group
     * @param itemView root view group
     */
    public DetailsSection(Context context, ViewGroup parent, View itemView) {
        super(parent, itemView);
        DaggerUtil.getApplicationComponent(context).inject(this);
        ButterKnife.bind(this, itemView);
        viewsInitialised = false;
    }

    @Override
    public void updateView(Context context, ListingCompact listing) {
        this.listing = listing;

        // A null context cannot load strings or drawables, so nothing is drawn. Once rendered, the
        // cell is not rebuilt, even for a different listing.
        if(context == null || viewsInitialised) {
            return;
        }

        displayAttributeIfAvailable(context, locationTextView, R.drawable.vd_location, listing,
                "job_location");

        displayAttributeIfAvailable(context, typeDurationTextView, R.drawable.vd_clock, listing,
                "type", "duration");

        displayAttributeIfAvailable(context, payAndBenefitsTextView, R.drawable.vd_benefits,
                listing, "pay_and_benefits");

        SpannableString spanned = SpannableString.valueOf(listing.body());
        descriptionTextView.setText(spanned);

        // forceHasOverlappingRendering exists only from API 24, so older devices skip the call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            expandableText.forceHasOverlappingRendering(false);
        }

        viewsInitialised = true;
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.view_expand_collapse_text, R.id.layout_expand_collapse_text})
    public void onExpandCollapseTextClicked(View view) {
        descriptionTextView.onClick(view);
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        analyticsLogger.sendButtonClickEvent("listing", "expand-description", builder.build());
    }

    /**
     * Fills one attribute row. An empty joined value hides the row; otherwise the row is shown
     * with a tinted vector icon in the top compound-drawable slot and the joined text. Passing
     * several names, as with type and duration, shows them in one row.
     */
    private void displayAttributeIfAvailable(Context context, TextView textView,
                                             @DrawableRes int leftDrawable, ListingCompact listing,
                                             String... attributeNames) {
        String displayValue = getDisplayValueForAttributeNames(context, listing, attributeNames);
        if(StringUtil.isEmpty(displayValue)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            Drawable drawable = VectorDrawableCompat.create(context.getResources(), leftDrawable,
                    context.getTheme());
            // Bounds are required here because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws the drawable only within the bounds already set on it.
            drawable.setBounds(0, 0, compoundDrawableWidthHeight, compoundDrawableWidthHeight);

            int color = ContextCompat.getColor(context, R.color.listing_details_detail);
            TintUtil.tintDrawable(drawable, color);

            textView.setCompoundDrawables(null, drawable, null, null);

            textView.setText(displayValue);
        }
    }

    /**
     * Collects the value of each named attribute that exists and is non-empty, in the order the
     * names are given, and joins them with a comma and space. Codes are translated by the
     * attribute's display name, not by the requested name, and case-insensitively: type PT/FT and
     * duration PER/CT map to string resources, and any other value passes through unchanged. For
     * type FT and duration XYZ the result is the FT string followed by ", XYZ"; with no matches it
     * is an empty string.
     */
    private String getDisplayValueForAttributeNames(Context context, ListingCompact listing,
                                                    String... attributeNames) {
        List<String> displayValues = new ArrayList<>();

        for(String attributeName : attributeNames) {
            ListingAttribute listingAttribute = ListingUtil.findAttribute(listing.attributes(),
                    attributeName);
            if(listingAttribute == null || StringUtil.isEmpty(listingAttribute.getValue())) {
                continue;
            }
            String displayName = listingAttribute.getDisplayName();
            String value = listingAttribute.getValue();

            if(displayName.equalsIgnoreCase("type")) {
                if(value.equalsIgnoreCase("PT")) {
                    value = context.getString(R.string.attribute_value_pt);
                } else if(value.equalsIgnoreCase("FT")) {
                    value = context.getString(R.string.attribute_value_ft);
                }
            } else if(displayName.equalsIgnoreCase("duration")) {
                if(value.equalsIgnoreCase("PER")) {
                    value = context.getString(R.string.attribute_value_per);
                } else if(value.equalsIgnoreCase("CT")) {
                    value = context.getString(R.string.attribute_value_tmp);
                }
            }

            displayValues.add(value);
        }

        return TextUtils.join(", ", displayValues);
    }


    /**
     * Holder for a name/value row pair, bound through its own view binding.
     */
    public static class ListingDetailRow {
        @BindView(R.id.name) TextView name;
        @BindView(R.id.value) TextView value;
    }
}

/*
 * Shows the advertiser block of a listing: agency name, contact name, phone and mobile rows, and a
 * link to the advertiser's other listings. The layout is inflated and its views bound once at
 * construction. The first updateView call with a non-null context fills every part and sets
 * viewsInitialised. Later calls only replace the stored listing. Phone and link rows are filled by
 * addDetail, which binds a GenericRow holder onto the row view. Clicks either dial a number or
 * open search results for the seller's member id.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity;
import nz.co.fenrevel.jobs.util.IntentCommons;
import nz.co.fenrevel.wrapper.model.ContactDetails;

/**
 * Advertiser details section
 */
public class AdvertiserDetailsSection extends ListingDetailViewHolder {

    /**
     * Filled by ButterKnife.bind in the constructor. They stay null until that call returns.
     */
    @BindView(R.id.viewAdvertiserOtherListings) View viewAdvertiserOtherListings;
    @BindView(R.id.viewAdvertiserMobile) View viewAdvertiserMobile;
    @BindView(R.id.viewAdvertiserPhone) View viewAdvertiserPhone;
    @BindView(R.id.viewAdvertiserName) TextView viewAdvertiserName;
    @BindView(R.id.viewAdvertiserContact) TextView viewAdvertiserContact;

    /**
     * Replaced on every updateView, even after the views are filled. The other-listings click
     * handler reads this field at click time, so it uses the latest listing and not the one shown
     * first.
     */
    private ListingCompact listing;
    /**
     * Guards against refilling the rows. Once true, a new listing passed to updateView does not
     * change the displayed text.
     */
    private boolean viewsInitialised;
    /**
     * The context given at construction. The click handlers and the string lookup use it, not the
     * context later passed to updateView.
     */
    private Context context;

    /**
     * New instance of this class
     * @param context  Context
     * @param parent   ViewGroup that the view would attach to
     * @return         A new instance of this class
     */
    public static AdvertiserDetailsSection newInstance(Context context, ViewGroup parent) {
        // attachToRoot is false, so the parent is used only for layout parameters; the view
        // holder's container adds the view itself.
        View itemView = LayoutInflater.from(context)
            .inflate(R.layout.cell_listing_details_advertiser_details, parent, false);
        return new AdvertiserDetailsSection(context, parent, itemView);
    }

    /**
     * Constructor
     * @param context   Context
     * @param parent    ViewGroup that the view would attach to
     * @param itemView  The layout that this holder will inflate
     */
    private AdvertiserDetailsSection(Context context, ViewGroup parent, View itemView) {
        super(parent, itemView);
        this.context = context;
        // Binding must happen before any updateView call, because every display method reads these
        // fields.
        ButterKnife.bind(this, itemView);
        viewsInitialised = false;
    }

    @Override
    public void updateView(Context context, ListingCompact listingCompact) {
        listing = listingCompact;
        // The context argument is only tested for null here; the display methods use the stored
        // context field.
        if (context != null && !viewsInitialised) {
            checkAndDisplayAdvertiserName();
            checkAndDisplayAdvertisersContactDetails();
            checkAndDisplayAdvertisersOtherListings();
            viewsInitialised = true;
        }
    }

    /**
     * Makes the row visible and binds a new GenericRow onto it on every call. A null title,
     * subtitle or icon hides that part instead of setting it. For a phone row the call passes
     * (number, null, vd_phone): the subtitle is set to GONE and the icon is tinted with
     * colorAccent.
     */
    private void addDetail(View itemView, String title,
                           String subtitle, Integer iconResId) {
        itemView.setVisibility(View.VISIBLE);
        GenericRow holder = new GenericRow();
        ButterKnife.bind(holder, itemView);
        if (title != null) {
            holder.title.setText(title);
        } else {
            holder.title.setVisibility(View.GONE);
        }
        if (subtitle != null) {
            holder.subtitle.setText(subtitle);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
        if (iconResId != null) {
            holder.icon.setImageResource(iconResId);
            TintUtil.tintImageView(holder.icon, R.color.colorAccent);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    private void checkAndDisplayAdvertiserName() {
        // Hidden when there is no agency or its name is empty, so a blank label never appears.
        if (listing.agency() != null && !StringUtil.isEmpty(listing.agency().getName())) {
            viewAdvertiserName.setVisibility(View.VISIBLE);
            viewAdvertiserName.setText(listing.agency().getName());
        } else {
            viewAdvertiserName.setVisibility(View.GONE);
        }
    }

    private void checkAndDisplayAdvertisersContactDetails() {
        final ContactDetails contactDetails = listing.contactDetails();
        // With no contact details, the contact, phone and mobile views are left as the layout
        // declares them.
        if (contactDetails != null) {
            final String name = contactDetails.getContactName();
            // Visibility is set before the text so that an empty name hides the view instead of
            // showing an old value.
            viewAdvertiserContact.setVisibility(
                StringUtil.isEmpty(name) ? View.GONE : View.VISIBLE);
            if (!StringUtil.isEmpty(name)) {
                viewAdvertiserContact.setText(name);
            }

            final String phoneNumber = contactDetails.getPhoneNumber();
            viewAdvertiserPhone.setVisibility(
                StringUtil.isEmpty(phoneNumber) ? View.GONE : View.VISIBLE);
            if (!StringUtil.isEmpty(phoneNumber)) {
                addDetail(viewAdvertiserPhone, phoneNumber, null, R.drawable.vd_phone);
                // The lambda captures this call's phoneNumber. A later listing change does not
                // alter the number dialled.
                viewAdvertiserPhone.setOnClickListener((v) -> IntentCommons.dialPhoneNumber(context, phoneNumber));
            }

            final String mobilePhoneNumber = contactDetails.getMobilePhoneNumber();
            viewAdvertiserMobile.setVisibility(
                StringUtil.isEmpty(mobilePhoneNumber) ? View.GONE : View.VISIBLE);
            if (!StringUtil.isEmpty(mobilePhoneNumber)) {
                addDetail(viewAdvertiserMobile, mobilePhoneNumber, null, R.drawable.vd_phone);
                viewAdvertiserMobile.setOnClickListener((v) -> IntentCommons.dialPhoneNumber(context, mobilePhoneNumber));
            }
        }
    }

    private void checkAndDisplayAdvertisersOtherListings() {
        // Shown unless the listing suppresses it. Example: suppressAdvertisersOtherListings()
        // false → row visible with the other-listings label and the vd_my_jobs icon.
        if (!listing.suppressAdvertisersOtherListings()) {
            viewAdvertiserOtherListings.setVisibility(View.VISIBLE);

            addDetail(viewAdvertiserOtherListings, context.getString(R.string.advertisersOtherListings),
                null, R.drawable.vd_my_jobs);
            viewAdvertiserOtherListings.setOnClickListener((v) -> {
                SearchInfo searchInfo = new SearchInfo();
                // Reads listing.seller() when clicked, so the current listing must have a seller
                // for this to work.
                searchInfo.setMemberId(listing.seller().getMemberId());
                SearchResultsActivity.start(context, searchInfo, true, "ListingDetailsFragment");
            });
        } else {
            viewAdvertiserOtherListings.setVisibility(View.GONE);
        }
    }
}

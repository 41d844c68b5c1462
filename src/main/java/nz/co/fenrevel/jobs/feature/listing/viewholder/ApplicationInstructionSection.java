package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.util.ListingUtil;
import nz.co.fenrevel.wrapper.model.ContactDetails;
import nz.co.fenrevel.wrapper.model.ListingAttribute;

/**
 * ApplicationInstruction section.
 */
public class ApplicationInstructionSection extends ListingDetailViewHolder {

    @BindView(R.id.referenceTextView) TextView referenceTextView;
    @BindView(R.id.applicationInstructionsTextView) TextView applicationInstructionsTextView;
    @BindView(R.id.applyForJobButton) MaterialButton applyForJobButton;
    /**
     * Holds the instructions text view and its label together.
     */
    @BindViews({R.id.applicationInstructionsTextView, R.id.applicationInstructionsLabelTextView}) List<View> applicationInstructionsViews;

    private ApplyForJobClickListener applyForJobClickListener;
    private String applyUrl;
    private boolean isApplyOnline;
    private boolean viewsInitialised;
    private ListingCompact listing;

    /**
     * Set in the constructor by the application component before the views are bound.
     */
    @Inject AnalyticsLogger analyticsLogger;

    /**
     * Return the content view and the views required for the ApplicationInstructionSection
     *
     * @param context    Context
     * @param parent     Parent ViewGroup
     * @param listener   Listener for apply for job action
     * @return           Cell view for this section
     */
    public static ApplicationInstructionSection newInstance(Context context,
                                        ViewGroup parent,
                                        ApplyForJobClickListener listener) {
        View itemView = LayoutInflater.from(context)
            .inflate(R.layout.cell_listing_details_application_instruction, parent, false);
        return new ApplicationInstructionSection(context, parent, itemView, listener);
    }

    /**
     * Constructor
     *
     * @param context  Context
     * @param parent   Parent ViewGroup
     * @param applyForJobClickListener Who do you want to tell that user wants to apply for listing
     *                                 and fill the application form after the apply button is
     *                                 pressed.
     */
    public ApplicationInstructionSection(Context context, ViewGroup parent,
                                         View itemView, ApplyForJobClickListener applyForJobClickListener) {
        super(parent, itemView);
        // Injection runs before binding, so the logger is available as soon as construction
        // finishes.
        DaggerUtil.getApplicationComponent(context).inject(this);
        ButterKnife.bind(this, itemView);
        this.applyForJobClickListener = applyForJobClickListener;
        viewsInitialised = false;
    }

    /** Update ApplicationInstructionSection View with the data we have
     *
     * @param context     Context
     * @param listingCompact  listingCompact with data
     */
    @Override
    public void updateView(Context context, ListingCompact listingCompact) {
        listing = listingCompact;
        // The views are filled once per holder; after that, calls only replace the listing used by
        // the click handler.
        if (context != null && !viewsInitialised) {
            List<ListingAttribute> attributes = listing.attributes();
            // Null or empty attributes still count as initialised, so the text, reference and
            // button keep their layout state.
            if (attributes == null || attributes.isEmpty()) {
                viewsInitialised = true;
                return;
            }
            String applicationInstructionText = "";
            // If several apply attributes are present, the last one in the list sets the URL and
            // whether the apply is online.
            for (ListingAttribute listingAttribute : attributes) {
                if (listingAttribute.getName().equalsIgnoreCase("apply_online")
                    || listingAttribute.getName().equalsIgnoreCase("web_contact")) {

                    applyUrl = listingAttribute.getValue();
                    // This flag decides which listener method the button calls.
                    isApplyOnline = listingAttribute.getName().equalsIgnoreCase("apply_online");

                    if (!isApplyOnline) {
                        // Change the icon, the function of the button is the same however.
                        applyForJobButton.setIconResource(R.drawable.vd_edit_expand_window);
                    }
                    applyForJobButton.setVisibility(View.VISIBLE);
                }

                // Empty values are skipped, so the default text below can still be used. The last
                // non-empty value wins.
                if (listingAttribute.getName().equalsIgnoreCase("application_instructions")
                    && !StringUtil.isEmpty(listingAttribute.getValue())) {
                    applicationInstructionText = listingAttribute.getValue();
                }
            }

            // Put Default text if application instructions is empty
            if (applicationInstructionText.isEmpty()) {
                // Pulling the ContactDetails field from the listingCompact
                ContactDetails contactDetails = listing.contactDetails();

                // Concatenate the Contact Name (if available) to the default application instruction
                if (contactDetails != null && !StringUtil.isEmpty(contactDetails.getContactName())) {
                    applicationInstructionText = context.getString(
                        R.string.job_application_instructions_default_with_contact_name,
                        contactDetails.getContactName());
                } else {
                    applicationInstructionText = context.getString(
                        R.string.job_application_instructions_default);
                }
            }

            // Updating the text view
            applicationInstructionsTextView.setText(applicationInstructionText);

            // An empty or missing reference hides the view instead of showing an empty label.
            String reference = ListingUtil.findAttributeValue(attributes, "your_reference_#");
            if (StringUtil.isEmpty(reference)) {
                // Hide reference text view
                referenceTextView.setVisibility(View.GONE);
            } else {
                referenceTextView.setText(context.getString(R.string.reference, reference));
                referenceTextView.setVisibility(View.VISIBLE);
            }

            viewsInitialised = true;
        }
    }

    /**
     * The view binding attaches this handler to the apply button.
     */
    @OnClick(R.id.applyForJobButton)
    public void onApplyForJobClicked() {
        // Clicks before the first updateView, or without a listener, do nothing.
        if (listing != null && applyForJobClickListener != null) {
            if (isApplyOnline) {
                applyForJobClickListener.onApplyViaApp();
            } else {
                applyForJobClickListener.onApplyViaAdvertiser(applyUrl);
            }
        }
    }

    /**
     * Listener for what the user selects to apply to the listing.
     */
    public interface ApplyForJobClickListener {

        /**
         * OnApplyViaApp method
         */
        void onApplyViaApp();

        /**
         * OnApplyViaAdvertiser method
         * @param applyForJobUrl  url for applying for job
         */
        void onApplyViaAdvertiser(String applyForJobUrl);
    }
}

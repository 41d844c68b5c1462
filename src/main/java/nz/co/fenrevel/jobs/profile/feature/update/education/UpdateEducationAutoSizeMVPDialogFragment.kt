/*
 * Shows a dialog where the user adds a new education entry to a profile or edits an existing one,
 * acting as the view for UpdateEducationPresenter. The arguments hold a profile ID and an optional
 * Education. When an Education is present, the dialog is in edit mode and gets a delete button.
 * Provider text and picks, the current switch, date picks and button taps go to the presenter. The
 * presenter validates, calls back the update, show and error methods here, and reports results
 * through the completion callbacks. Those callbacks notify the listener chosen in onCreate and
 * then dismiss the dialog. The lifecycle order matters: onCreate picks the listener, onViewCreated
 * hands arguments to the presenter on first creation only, and onActivityCreated sets up the
 * buttons before asking the presenter to render.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getUpdateEducationComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.update.DatePickerDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationComponent
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.jobs.profile.widget.SelectorButton
import nz.co.fenrevel.wrapper.model.Education

/**
 * A dialog fragment for creating or updating an education.
 */
class UpdateEducationAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment<UpdateEducationPresenter, UpdateEducationPresenter.UpdateEducationView, UpdateEducationComponent>(),
    UpdateEducationPresenter.UpdateEducationView,
    DatePickerDialogFragment.OnDateSetListener,
    MessageDialogFragment.OnDialogButtonClickListener,
    WizardPage {

    /**
     * Filled in by inject(), which passes this fragment to the component built by createComponent.
     */
    @Inject
    internal lateinit var presenter: UpdateEducationPresenter

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Used here only to build the provider autocomplete adapter in initEducationProvider.
     */
    @Inject
    internal lateinit var profileManager: ProfileManager

    /**
     * Registered [OnEducationsChangeListener] that will be notified if any changes occur to
     * education on the profile.
     */
    private var listener: OnEducationsChangeListener? = null

    /**
     * The fragment itself implements the presenter's view interface, so it returns itself.
     */
    override fun getMVPView(): UpdateEducationAutoSizeMVPDialogFragment = this

    override fun getPresenter(): UpdateEducationPresenter = presenter

    /**
     * There is no payload for this page, and willShow ignores any payload it receives.
     */
    override fun getPayload(): Parcelable? = null

    /**
     * Reads the field's current text on every call, so the value reflects whatever the user last
     * typed, not a cached copy.
     */
    override fun getQualification(): String? =
        requireView().findViewById<EditText>(R.id.qualificationEditText).text.toString()

    override fun getMergeLayoutRes(): Int =
        R.layout.merge_profile_update_education

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val targetFragment = targetFragment
        val activity = activity

        // The target fragment is checked before the activity. So when show() sets a target that
        // implements the interface, that target gets the events even if the activity also
        // implements it. If neither implements it, creation fails with ClassCastException.
        listener = when {
            targetFragment is OnEducationsChangeListener -> targetFragment
            activity is OnEducationsChangeListener -> activity
            else -> throw ClassCastException(
                "Activity: " + activity + ", or target fragment: " + targetFragment + " must implement " + OnEducationsChangeListener::class.java.name
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null savedInstanceState means the fragment is being recreated. In that case the
        // presenter is not seeded again from the arguments and the open-screen event is not sent a
        // second time.
        if (savedInstanceState == null) {
            // Bundle.getInt returns 0 for a missing key, so a dialog built by newInstance with a
            // null profileId gives the presenter profile ID 0.
            presenter.profileId = requireArguments().getInt(ARG_PROFILE_ID)
            // newInstance writes this key only for a non-null education, so add mode leaves
            // presenter.education unset.
            if (requireArguments().containsKey(ARG_EDUCATION)) {
                presenter.education = requireArguments().getParcelable<Education>(ARG_EDUCATION)
            }
            analyticsLogger.sendOpenScreenEvent("profileUpdateEducation")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val primaryText = getString(R.string.button_save)
        val onPrimaryClickListener = View.OnClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateEducation", "profile-save")
            save()
        }
        val secondaryText: String?
        val onSecondaryClickListener: View.OnClickListener?

        if (requireArguments().getParcelable<Education>(ARG_EDUCATION) != null) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.profile_details_edit_education)
            secondaryText = getString(R.string.button_delete)
            onSecondaryClickListener = View.OnClickListener {
                // The keyboard is hidden first so it does not stay over the confirmation dialog.
                KeyboardUtil.hideKeyboard(requireActivity(), requireView().findViewById<Toolbar>(R.id.toolbar))
                analyticsLogger.sendButtonClickEvent("profileUpdateEducation", "profile-delete")
                // Nothing is deleted here. The confirmation result comes back through
                // onPositiveButtonClick with TAG_CONFIRM_DELETE_EDUCATION, and only then does the
                // presenter delete.
                MessageDialogFragment.show(
                    this,
                    getString(R.string.delete_education_title),
                    getString(R.string.delete_education_message),
                    getString(R.string.button_delete),
                    getString(R.string.button_cancel),
                    TAG_CONFIRM_DELETE_EDUCATION
                )
            }
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.profile_details_add_education)
            secondaryText = null
            onSecondaryClickListener = null
        }

        setButtons(
            primaryText,
            onPrimaryClickListener,
            secondaryText,
            onSecondaryClickListener
        )
        // Runs after the buttons are set. The presenter's render calls go to the update methods
        // below, which need the inflated view through requireView.
        presenter.renderEducation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BaseFenreVelActivity host is accepted, because showError casts the activity to
        // that type for the error manager.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException(
                String.format("%s %s %s", context.toString(), " must implement ", BaseFenreVelActivity::class.java.name)
            )
        }
    }

    /**
     * Hides the keyboard before submitting. onSuccess is passed to the presenter unchanged, and it
     * may be null.
     */
    override fun save(onSuccess: (() -> Unit)?) {
        KeyboardUtil.hideKeyboard(requireActivity(), requireView().findViewById<Toolbar>(R.id.toolbar))
        presenter.submitUpdateEducation(onSuccess)
    }

    /**
     * Only the delete confirmation tag is acted on; any other dialog tag is ignored.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        when (dialogTag) {
            TAG_CONFIRM_DELETE_EDUCATION -> presenter.deleteEducation()
        }
    }

    /**
     * Cancelling the delete confirmation leaves the education and this dialog as they are.
     */
    override fun onNegativeButtonClick(dialogTag: String) {}

    /**
     * setText on this field fires the TextWatcher added in initEducationProvider (once it has been
     * registered), so rendering a provider also reaches presenter.onEducationProviderChanged.
     */
    override fun updateEducationProvider(educationProvider: String?) {
        requireView().findViewById<AutoCompleteTextView>(R.id.educationProviderAutoCompleteTextView).setText(educationProvider)
    }

    /**
     * Unlike the provider, the qualification is never pushed to the presenter on edit; the
     * presenter reads it back through getQualification.
     */
    override fun updateQualification(qualification: String?) {
        requireView().findViewById<EditText>(R.id.qualificationEditText).setText(qualification)
    }

    /**
     * If this changes the switch state after initDatesViews has run, the checked listener fires.
     * That sends the analytics event, hides the end-date error and calls presenter.selectCurrent.
     */
    override fun updateCurrent(current: Boolean) {
        requireView().findViewById<Switch>(R.id.endDateSwitch).isChecked = current
    }

    override fun updateStartDate(formattedStartDate: String?) {
        requireView().findViewById<SelectorButton>(R.id.startDateButtonSelector).setSelectedText(formattedStartDate)
    }

    override fun updateEndDate(formattedEndDate: String?) {
        requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).setSelectedText(formattedEndDate)
    }

    /**
     * Registers the listeners. Whether later update calls trigger them depends on this having run
     * first.
     */
    override fun initViews() {
        initEducationProvider()
        initDatesViews()
    }

    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    /**
     * addTextChangedListener adds a watcher rather than replacing one, so each call here registers
     * one more watcher on the provider field.
     */
    private fun initEducationProvider() {
        val autoCompleteAdapter = EducationProviderAutoCompleteAdapter(requireContext(), profileManager)
        requireView().findViewById<AutoCompleteTextView>(R.id.educationProviderAutoCompleteTextView).setAdapter(autoCompleteAdapter)
        requireView().findViewById<AutoCompleteTextView>(R.id.educationProviderAutoCompleteTextView).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                analyticsLogger.sendClickEvent("profileUpdateEducation", "profile-education-select-provider")
                // The item is looked up by its position in the adapter. Both the ID and the name
                // go to the presenter, so a picked provider is recorded with its ID, not just as
                // text.
                val item = autoCompleteAdapter.getItemAt(position)
                presenter.selectEducationProvider(item.educationProviderId, item.name)
            }
        requireView().findViewById<AutoCompleteTextView>(R.id.educationProviderAutoCompleteTextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Both user typing and programmatic setText reach here, and the presenter receives the
            // full current text each time.
            override fun afterTextChanged(editable: Editable) {
                presenter.onEducationProviderChanged(editable.toString())
            }
        })
    }

    private fun initDatesViews() {
        requireView().findViewById<SelectorButton>(R.id.startDateButtonSelector).setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateEducation", "profile-education-start-date")
            presenter.showStartDateDialog()
        }
        requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateEducation", "profile-education-end-date")
            presenter.showEndDateDialog()
        }
        // Toggling clears any end-date error, because the end-date requirement may change along
        // with the current flag.
        requireView().findViewById<Switch>(R.id.endDateSwitch).setOnCheckedChangeListener { _, isChecked ->
            analyticsLogger.sendClickEvent("profileUpdateEducation", "profile-education-current")
            requireView().findViewById<TextView>(R.id.endDateErrorTextView).visibility = View.GONE
            presenter.selectCurrent(isChecked)
        }
    }

    /**
     * Only month and year are used. currentYear and maxYear are ignored.
     */
    override fun onDateSet(tag: String?, month: Int, year: Int, currentYear: Int, maxYear: Int?) {
        // Computed before the tag check, so an unknown tag formats a value that is never used.
        val formatted = Calendar.getInstance().format(month, year)
        when (tag) {
            TAG_PICK_START_DATE -> {
                presenter.selectStartDate(month, year)
                // The selector is updated here from the picked values directly, rather than
                // through the presenter's updateStartDate, and the matching required error is
                // hidden.
                requireView().findViewById<SelectorButton>(R.id.startDateButtonSelector).setSelectedText(formatted)
                requireView().findViewById<TextView>(R.id.startDateErrorTextView).visibility = View.GONE
            }
            TAG_PICK_END_DATE -> {
                presenter.selectEndDate(month, year)
                requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).setSelectedText(formatted)
                requireView().findViewById<TextView>(R.id.endDateErrorTextView).visibility = View.GONE
            }
        }
    }

    /**
     * Passes the presenter's current start month and year, either of which may be null. The
     * picker's answer returns through onDateSet with TAG_PICK_START_DATE.
     */
    override fun showStartDateDialog(startDateMonth: Int?, startDateYear: Int?) {
        DatePickerDialogFragment.show(this, TAG_PICK_START_DATE, startDateMonth, startDateYear)
    }

    override fun showEndDateDialog(endDateMonth: Int?, endDateYear: Int?) {
        DatePickerDialogFragment.show(this, TAG_PICK_END_DATE, endDateMonth, endDateYear)
    }

    /**
     * Visibility of the end-date selector is driven by the presenter, for example after
     * selectCurrent.
     */
    override fun showEndDateView() {
        requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).visibility = View.VISIBLE
    }

    override fun hideEndDateView() {
        requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).visibility = View.GONE
    }

    /**
     * Clears the selector's chosen text through SelectorButton.resetSelected.
     */
    override fun resetEndDateView() {
        requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).resetSelected()
    }

    override fun showGenericError() {
        // If the fragment has no view at that moment, no snackbar is shown.
        view?.let { Snackbar.make(it, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show() }
    }

    override fun showError(throwable: Throwable) {
        // This cast depends on the host check in onAttach. Without that check it could fail here
        // at error time instead of at attach.
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    override fun showQualificationLengthError() {
        requireView().findViewById<EditText>(R.id.qualificationEditText).error = getString(R.string.error_qualification_length)
    }

    override fun showEducationProviderRequiredError() {
        requireView().findViewById<AutoCompleteTextView>(R.id.educationProviderAutoCompleteTextView).error = getString(R.string.error_education_provider_required)
    }

    override fun showEducationProviderLengthError() {
        requireView().findViewById<AutoCompleteTextView>(R.id.educationProviderAutoCompleteTextView).error = getString(R.string.error_education_provider_length)
    }

    override fun showStartDateRequiredError() {
        // The start-date error view keeps the text from the layout; only its visibility is
        // toggled.
        requireView().findViewById<TextView>(R.id.startDateErrorTextView).visibility = View.VISIBLE
    }

    /**
     * The end-date error view is shared by two messages, so its text is set before it is made
     * visible each time.
     */
    override fun showEndDateRequiredError() {
        requireView().findViewById<TextView>(R.id.endDateErrorTextView).setText(R.string.error_end_date_required)
        requireView().findViewById<TextView>(R.id.endDateErrorTextView).visibility = View.VISIBLE
    }

    override fun showEndDateBehindStartDateError() {
        requireView().findViewById<TextView>(R.id.endDateErrorTextView).setText(R.string.error_end_date_before_start_date)
        requireView().findViewById<TextView>(R.id.endDateErrorTextView).visibility = View.VISIBLE
    }

    /**
     * After onCreate the listener is never null, because a missing listener makes onCreate throw.
     * Each completion callback notifies it first and then dismisses the dialog.
     */
    override fun onEducationAdded(education: Education) {
        listener?.onEducationAdded(education)
        dismissDialog()
    }

    override fun onEducationEdited(education: Education) {
        listener?.onEducationEdited(education)
        dismissDialog()
    }

    /**
     * Maps the presenter's plural onEducationsChanged to the listener's argument-free
     * onEducationChanged.
     */
    override fun onEducationsChanged() {
        listener?.onEducationChanged()
        dismissDialog()
    }

    override fun onEducationsDeleted(educationId: Int) {
        listener?.onEducationDeleted(educationId)
        dismissDialog()
    }

    /**
     * This page needs no setup when shown.
     */
    override fun willShow(payload: Parcelable?) {

    }

    override fun createComponent(): UpdateEducationComponent {
        return getUpdateEducationComponent()
    }

    /**
     * A null component injects nothing. The lateinit fields would then throw on first access.
     */
    override fun inject(component: UpdateEducationComponent?) {
        component?.inject(this)
    }

    /**
     * Listener to notify when changes occur to education on the profile.
     */
    interface OnEducationsChangeListener {
        /**
         * Called by onEducationAdded with the Education received from the presenter.
         */
        fun onEducationAdded(education: Education)
        fun onEducationEdited(education: Education)
        /**
         * Receives only the ID, as passed to onEducationsDeleted.
         */
        fun onEducationDeleted(educationId: Int)
        fun onEducationChanged()
    }

    /**
     * Static constructors for [UpdateEducationAutoSizeMVPDialogFragment].
     */
    companion object {

        /**
         * The argument keys are private: only newInstance writes them, and the lifecycle methods
         * above read them.
         */
        private const val ARG_PROFILE_ID = "profileId"
        private const val ARG_EDUCATION = "education"

        /**
         * The tags tell onDateSet which picker answered, since both pickers report back to the
         * same fragment.
         */
        private const val TAG_PICK_START_DATE = "pick_start_date"
        private const val TAG_PICK_END_DATE = "pick_end_date"

        /**
         * Matched in onPositiveButtonClick to start the delete.
         */
        private const val TAG_CONFIRM_DELETE_EDUCATION = "confirm_delete_education"

        /**
         * Show a new [UpdateEducationAutoSizeMVPDialogFragment] instance with the required
         * parameters.
         *
         * @param fragment target fragment to receive events from the dialog.
         * @param profileId unique ID of the profile that the education is being updated on.
         * @param education optional education to update.
         */
        fun show(fragment: Fragment, tag: String, profileId: Int, education: Education? = null) {
            // Request code 0 is passed, but onCreate only checks the target's type. The dialog is
            // shown in the target fragment's FragmentManager under the caller's tag.
            UpdateEducationAutoSizeMVPDialogFragment.newInstance(profileId, education).apply {
                setTargetFragment(fragment, 0)
                show(fragment.requireFragmentManager(), tag)
            }
        }

        /**
         * Create a new instance of [UpdateEducationAutoSizeMVPDialogFragment] given the required parameters.
         * @param profileId the Profile ID that the user is updating.
         * @param education optional education to update.
         *
         * @return instance of [UpdateEducationAutoSizeMVPDialogFragment]
         */
        fun newInstance(profileId: Int?, education: Education?): UpdateEducationAutoSizeMVPDialogFragment {
            val args = Bundle()
            val fragment = UpdateEducationAutoSizeMVPDialogFragment()
            // With a null profileId the key is left out, so onViewCreated later reads 0.
            if (profileId != null) {
                args.putInt(ARG_PROFILE_ID, profileId)
            }
            // Leaving the key out when education is null keeps the dialog in add mode:
            // onActivityCreated sees a null parcelable and onViewCreated skips
            // presenter.education.
            if (education != null) {
                args.putParcelable(ARG_EDUCATION, education)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

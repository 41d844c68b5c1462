/*
 * Shows a dialog where the user adds, edits or deletes one work experience entry (company, job
 * title, country, region or district, start and end dates, description), and can also run as a
 * wizard page. Callers build it with newInstance or show, which pack the profile id, optional
 * existing experience and header or skip flags into arguments. Lifecycle callbacks read those
 * arguments, seed the presenter once, and wire each widget so user input flows into the presenter.
 * The presenter calls back through the view methods to fill fields, toggle sections, show errors
 * and report results. Results go to the target fragment or activity resolved in onCreate, and the
 * dialog then dismisses itself.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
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
import nz.co.fenrevel.jobs.profile.dagger.getUpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.update.DatePickerDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.jobs.profile.widget.ScrollEditText
import nz.co.fenrevel.jobs.profile.widget.SelectorButton
import nz.co.fenrevel.wrapper.model.WorkExperience

class UpdateExperienceAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment<UpdateExperiencePresenter, UpdateExperiencePresenter.UpdateExperienceView, UpdateExperienceComponent>(),
        UpdateExperiencePresenter.UpdateExperienceView,
        LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener,
        DatePickerDialogFragment.OnDateSetListener,
        MessageDialogFragment.OnDialogButtonClickListener, WizardPage {

    companion object {

        /**
         * Argument keys shared by newInstance and the lifecycle methods that read the bundle back;
         * renaming one side alone breaks that lookup.
         */
        private const val ARGS_PROFILE_ID = "profileId"
        private const val ARGS_WORK_EXPERIENCE = "workExperience"

        /**
         * Header and flow keys; the three string keys are stored only when non-null, while the
         * three boolean keys are always stored.
         */
        private const val ARGS_TITLE = "titleString"
        private const val ARGS_SUB_TITLE = "subTitleString"
        private const val ARGS_HEADER = "headerString"
        private const val ARGS_SHOW_HEADER = "showHeader"
        private const val ARGS_CAN_SKIP = "canSkipExperience"
        private const val ARGS_HIDE_NAVIGATION = "hideNavigation"

        /**
         * Builds the fragment with its argument bundle. Null values are left out rather than
         * stored, so a null profileId leaves no key and the later getInt in onViewCreated returns
         * Bundle's default of 0. A null workExperience makes the dialog run in add mode, because
         * onActivityCreated and onViewCreated test for that key.
         */
        fun newInstance(
                profileId: Int?,
                workExperience: WorkExperience? = null,
                titleString: String? = null,
                subTitleString: String? = null,
                headerString: String? = null,
                showHeader: Boolean = false,
                canSkipExperience: Boolean = false,
                hideNavigation: Boolean = false): UpdateExperienceAutoSizeMVPDialogFragment {
            val bundle = Bundle()
            val fragment = UpdateExperienceAutoSizeMVPDialogFragment()
            profileId?.let {
                bundle.putInt(ARGS_PROFILE_ID, it)
            }
            workExperience?.let {
                bundle.putParcelable(ARGS_WORK_EXPERIENCE, it)
            }

            titleString?.let {
                bundle.putString(ARGS_TITLE, it)
            }

            subTitleString?.let {
                bundle.putString(ARGS_SUB_TITLE, it)
            }

            headerString?.let {
                bundle.putString(ARGS_HEADER, it)
            }

            bundle.putBoolean(ARGS_SHOW_HEADER, showHeader)
            bundle.putBoolean(ARGS_CAN_SKIP, canSkipExperience)
            bundle.putBoolean(ARGS_HIDE_NAVIGATION, hideNavigation)

            fragment.arguments = bundle

            return fragment
        }

        /**
         * Shortcut for the add or edit flow with default header and skip flags. The caller becomes
         * the target fragment, with request code 0, which is what lets onCreate pick it as the
         * OnExperiencesChangeListener.
         */
        fun show(fragment: Fragment,
                 tag: String,
                 profileId: Int?,
                 workExperience: WorkExperience? = null) {
            val targetFragment = newInstance(profileId = profileId, workExperience = workExperience)
            targetFragment.setTargetFragment(fragment, 0)
            targetFragment.show(fragment.requireFragmentManager(), tag)
        }
    }

    override fun getMVPView() = this

    /**
     * Contract for whoever receives the result. The dialog dismisses itself after every one of
     * these calls except shouldShowExperienceReminder, which defaults to false and is consulted
     * only when the experience section is hidden.
     */
    interface OnExperiencesChangeListener {
        fun onExperienceAdded(workExperience: WorkExperience)
        fun onExperienceEdited(workExperience: WorkExperience)
        fun onExperiencesChanged()
        fun onExperiencesDeleted(workExperienceId: Int)
        fun shouldShowExperienceReminder(): Boolean = false
    }

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var presenter: UpdateExperiencePresenter

    @Inject
    lateinit var errorManager: JobsProfileErrorManager

    @Inject
    lateinit var remoteConfigManager: JobsProfileRemoteConfigManager

    /**
     * Resolved once in onCreate and used by the result callbacks and showHideExperienceSection.
     */
    private var listener: OnExperiencesChangeListener? = null

    override fun getMergeLayoutRes() = R.layout.merge_profile_update_experience

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val parentFragment = targetFragment
        val parentActivity = activity

        // The target fragment wins over the activity when both implement the listener. If neither
        // does, the dialog fails fast instead of losing results silently.
        val listener = when {
            parentFragment is OnExperiencesChangeListener -> parentFragment
            parentActivity is OnExperiencesChangeListener -> parentActivity
            else -> throw ClassCastException("Activity: $parentActivity, or target fragment: " +
                    "$parentFragment must implement ${OnExperiencesChangeListener::class.java.name}")
        }

        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each header text is taken from arguments and may be null, which leaves that TextView
        // empty.
        val showHeader = requireArguments().getBoolean(ARGS_SHOW_HEADER)

        if (showHeader) {
            requireView().findViewById<View>(R.id.headerContainer).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.titleTextView).text = requireArguments().getString(ARGS_TITLE)
            requireView().findViewById<TextView>(R.id.subTitleTextView).text = requireArguments().getString(ARGS_SUB_TITLE)
            requireView().findViewById<TextView>(R.id.headerTextView).text = requireArguments().getString(ARGS_HEADER)
        }

        val canSkipExperience = requireArguments().getBoolean(ARGS_CAN_SKIP)

        // The separator and the "no experience" container both follow canSkipExperience.
        // showHideExperienceSection later copies the container's visibility onto the separator, so
        // this pairing must stay in step.
        requireView().findViewById<View>(R.id.noExperienceSeparator).visibility = if (canSkipExperience) {
            View.VISIBLE
        } else {
            View.GONE

        }

        requireView().findViewById<View>(R.id.noExperienceContainer).visibility = if (!canSkipExperience) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The hint signals a required description only when remote config makes it mandatory; the
        // check itself lives in the presenter, which calls showDescriptionRequiredError.
        requireView().findViewById<ScrollEditText>(R.id.descriptionEditText).apply {
            hint = getString(if (remoteConfigManager.isExperienceDescriptionMandatory()) {
                R.string.hint_description_required
            } else {
                R.string.hint_description
            })
        }

        // Seeds the presenter and logs the open event only on first creation. On recreation after
        // a state save, neither is repeated, so the presenter's profileId and workExperience are
        // not overwritten from arguments here.
        if (savedInstanceState == null) {
            presenter.apply {
                profileId = this@UpdateExperienceAutoSizeMVPDialogFragment.requireArguments().getInt(ARGS_PROFILE_ID)

                // In add mode no key exists, so the presenter's workExperience is left untouched.
                if (requireArguments().containsKey(ARGS_WORK_EXPERIENCE)) {
                    workExperience = requireArguments().getParcelable(ARGS_WORK_EXPERIENCE)
                }
            }

            analyticsLogger.sendOpenScreenEvent("profileUpdateExperience")
        }
    }

    override fun willShow(payload: Parcelable?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Buttons are set up here rather than in onViewCreated. The delete button is supplied only
        // in edit mode; in add mode null title and callback are passed to setButtons.
        val buttonTitle = getString(R.string.button_save)
        val buttonCallback = View.OnClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateExperience", "profile-save")
            save()
        }
        var deleteButtonTitle: String? = null
        var deleteButtonCallback: View.OnClickListener? = null

        val workExperience = requireArguments().getParcelable<WorkExperience>(ARGS_WORK_EXPERIENCE)

        if (workExperience != null) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.profile_details_edit_experience)
            deleteButtonTitle = getString(R.string.button_delete)
            deleteButtonCallback = View.OnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity(), requireView().findViewById<Toolbar>(R.id.toolbar))
                analyticsLogger.sendButtonClickEvent("profileUpdateExperience", "profile-delete")
                // Asks for confirmation first. The result comes back through
                // onPositiveButtonClick, matched by the tag below, so the tag and that when branch
                // must stay identical.
                MessageDialogFragment.show(
                        fragment = this,
                        title = getString(R.string.delete_experience_title),
                        message = getString(R.string.delete_experience_message, workExperience.jobTitle),
                        positiveButtonText = getString(R.string.button_delete),
                        negativeButtonText = getString(R.string.button_cancel),
                        tag = "confirm_delete_experience"
                )
            }
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.profile_details_add_experience)
        }

        setButtons(buttonTitle, buttonCallback, deleteButtonTitle, deleteButtonCallback)

        // Runs after the buttons are in place and the click listeners exist, since rendering may
        // push values into widgets whose watchers forward to the presenter.
        presenter.renderExperience()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The activity has to be a BaseFenreVelActivity because showError casts activity to that
        // type when handing errors to the error manager.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException(String.format("%s %s %s", context.toString(), " must implement ",
                    BaseFenreVelActivity::class.java.name))
        }
    }

    /**
     * Only the delete confirmation tag triggers an action; any other tag is ignored.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        when (dialogTag) {
            "confirm_delete_experience" -> {
                presenter.deleteExperience()
            }
        }
    }

    /**
     * Hides the keyboard before submitting. onSuccess is passed unchanged to the presenter and may
     * be null, as it is when the save button triggers this method.
     */
    override fun save(onSuccess: (() -> Unit)?) {
        KeyboardUtil.hideKeyboard(requireActivity(), requireView().findViewById<Toolbar>(R.id.toolbar))
        presenter.submitUpdateExperience(onSuccess)
    }

    /**
     * Cancelling the delete confirmation needs no action here.
     */
    override fun onNegativeButtonClick(dialogTag: String) {
    }

    /**
     * setText also fires the TextWatcher registered in initCompanyView, so a programmatic update
     * reaches presenter.onCompanyChanged just like typing does.
     */
    override fun updateCompany(companyName: String?) {
        requireView().findViewById<AutoCompleteTextView>(R.id.companyAutoCompleteTextView).setText(companyName)
    }

    override fun updateJobTitle(jobTitle: String?) {
        requireView().findViewById<EditText>(R.id.jobTitleEditText).setText(jobTitle)
    }

    /**
     * Like updateCompany, this setText fires the country TextWatcher and so calls
     * presenter.onCountryChanged.
     */
    override fun updateCountry(countryDisplayName: String) {
        requireView().findViewById<AutoCompleteTextView>(R.id.countryAutoCompleteTextView).setText(countryDisplayName)
    }

    override fun updateRegionDistrictView(displayLocation: String) {
        requireView().findViewById<SelectorButton>(R.id.locationButtonSelector).setSelectedText(displayLocation)
    }

    /**
     * Changing isChecked in code fires the OnCheckedChangeListener from initDatesViews when the
     * state actually changes. That sends an analytics click and calls presenter.selectCurrent.
     */
    override fun updateCurrent(current: Boolean) {
        requireView().findViewById<Switch>(R.id.endDateSwitch).isChecked = current
    }

    override fun updateStartDate(formattedStartDate: String) {
        requireView().findViewById<SelectorButton>(R.id.startDateButtonSelector).setSelectedText(formattedStartDate)
    }

    override fun updateEndDate(formattedEndDate: String) {
        requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).setSelectedText(formattedEndDate)
    }

    override fun updateSummary(summary: String?) {
        requireView().findViewById<ScrollEditText>(R.id.descriptionEditText).setText(summary)
    }

    /**
     * Wires listeners before the section visibility is applied. Any update call made afterwards
     * therefore passes through the text and check listeners.
     */
    override fun initViews(showExperienceSection: Boolean) {
        initCompanyView()
        initLocationViews()
        initDatesViews()
        initPreviousExperienceView()

        showHideExperienceSection(showExperienceSection)
    }

    /**
     * Rendering uses a separate dialog tag from the save and delete progress dialog, so hiding one
     * does not hide the other.
     */
    override fun showRenderLoadingBlocking() {
        showProgressDialog(tag = "dialog_render_progress")
    }

    override fun hideRenderLoadingBlocking() {
        hideProgressDialog("dialog_render_progress")
    }

    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    /**
     * Typed text and a picked suggestion reach the presenter by different routes. Every text
     * change goes to onCompanyChanged, and a chosen row adds selectCompany with its id and name.
     * Picking a row also changes the text, so both calls arrive.
     */
    private fun initCompanyView() {
        val adapter = CompanyAutoCompleteAdapter(requireContext(), profileManager)
        requireView().findViewById<AutoCompleteTextView>(R.id.companyAutoCompleteTextView).apply {
            setAdapter(adapter)

            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    analyticsLogger.sendClickEvent("profileUpdateExperience", "profile-experience-select-company")
                    // position indexes the adapter's current filtered list, which is why the
                    // company is read back from the same adapter instance.
                    val company = adapter.getItemAt(position)
                    presenter.selectCompany(company.companyId, company.name)
                }
            }
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.companyAutoCompleteTextView).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    presenter.onCompanyChanged(s.toString())
                }
            })
        }
    }

    /**
     * Country works like company, with selectCountry on pick and onCountryChanged on every edit.
     * The location button opens the region picker with this dialog as target, and its answer
     * returns through onLocationSelected.
     */
    private fun initLocationViews() {
        val adapter = CountriesAutoCompleteAdapter(requireContext(), profileManager)
        requireView().findViewById<AutoCompleteTextView>(R.id.countryAutoCompleteTextView).apply {
            setAdapter(adapter)

            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, count: Long) {
                    analyticsLogger.sendClickEvent("profileUpdateExperience", "profile-experience-select-country")
                    val country = adapter.getItemAt(position)
                    presenter.selectCountry(country)
                }
            }
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.countryAutoCompleteTextView).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    presenter.onCountryChanged(s.toString())
                }
            })
        }

        requireView().findViewById<SelectorButton>(R.id.locationButtonSelector).apply {
            setOnDefaultClickListener {
                analyticsLogger.sendButtonClickEvent("profileUpdateExperience", "profile-experience-location")
                LocationSelectionAutoSizeMVPDialogFragment.show(
                        fragment = this@UpdateExperienceAutoSizeMVPDialogFragment,
                        tag = "pick_location")
            }
        }
    }

    /**
     * Date buttons only tell the presenter; it chooses the current month and year and calls back
     * showStartDateDialog or showEndDateDialog.
     */
    private fun initDatesViews() {
        requireView().findViewById<SelectorButton>(R.id.startDateButtonSelector).apply {
            setOnDefaultClickListener {
                analyticsLogger.sendButtonClickEvent("profileUpdateExperience", "profile-experience-start-date")
                presenter.showStartDateDialog()
            }
        }

        requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).apply {
            setOnDefaultClickListener {
                analyticsLogger.sendButtonClickEvent("profileUpdateExperience", "profile-experience-end-date")
                presenter.showEndDateDialog()
            }
        }

        requireView().findViewById<Switch>(R.id.endDateSwitch).apply {
            // Toggling "current" hides any stale end date error before the presenter decides
            // whether the end date applies.
            setOnCheckedChangeListener { _, isChecked ->
                run {
                    analyticsLogger.sendClickEvent("profileUpdateExperience", "profile-experience-current")
                    requireView().findViewById<TextView>(R.id.endDateErrorTextView).visibility = View.GONE
                    presenter.selectCurrent(isChecked);
                }
            }
        }
    }

    /**
     * The checkbox only mirrors presenter.hasNoPreviousExperience. Clicks on the container flip
     * the flag and then redraw the checkbox from it, so the presenter stays the single source of
     * truth.
     */
    private fun initPreviousExperienceView() {
        requireView().findViewById<CheckBox>(R.id.previousExperienceCheckbox).isChecked = presenter.hasNoPreviousExperience

        requireView().findViewById<View>(R.id.noExperienceContainer).setOnClickListener {
            presenter.hasNoPreviousExperience = !presenter.hasNoPreviousExperience
            requireView().findViewById<CheckBox>(R.id.previousExperienceCheckbox).isChecked = presenter.hasNoPreviousExperience
        }
    }

    /**
     * Shows the picked name right away and clears its error. A top-level item (parentId null) is
     * sent alone; a child is sent as parent then child. For example, id 12 under parent 3 becomes
     * selectRegionDistrict(3, 12).
     */
    override fun onLocationSelected(item: MultiLevelItem) {
        requireView().findViewById<SelectorButton>(R.id.locationButtonSelector).setSelectedText(item.name)
        requireView().findViewById<TextView>(R.id.regionDistrictErrorTextView).visibility = View.GONE

        if (item.parentId == null) {
            presenter.selectRegionDistrict(item.id.toInt())
        } else {
            presenter.selectRegionDistrict(item.parentId.toInt(), item.id.toInt())
        }
    }

    /**
     * Formats once for either tag. The tags must match those passed in showStartDateDialog and
     * showEndDateDialog; an unknown tag changes nothing.
     */
    override fun onDateSet(tag: String?, month: Int, year: Int, currentYear: Int, maxYear: Int?) {
        val formattedString = Calendar.getInstance().format(month, year)

        when (tag) {
            "pick_start_date" -> {
                // The presenter is updated before the button text, and the field's own error is
                // cleared, because a date was just supplied.
                presenter.selectStartDate(month, year)
                requireView().findViewById<SelectorButton>(R.id.startDateButtonSelector).setSelectedText(formattedString)
                requireView().findViewById<TextView>(R.id.startDateErrorTextView).visibility = View.GONE
            }

            "pick_end_date" -> {
                presenter.selectEndDate(month, year)
                requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).setSelectedText(formattedString)
                requireView().findViewById<TextView>(R.id.endDateErrorTextView).visibility = View.GONE
            }
        }
    }

    /**
     * Both show and hide clear the region error, so a hidden or newly shown selector never carries
     * an old message.
     */
    override fun showRegionDistrictView() {
        requireView().findViewById<LinearLayout>(R.id.locationButtonSelector).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.regionDistrictErrorTextView).visibility = View.GONE
    }

    override fun hideRegionDistrictView() {
        requireView().findViewById<LinearLayout>(R.id.locationButtonSelector).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.regionDistrictErrorTextView).visibility = View.GONE
    }

    /**
     * Clears the selected text, for example after the country changes and the earlier region no
     * longer applies.
     */
    override fun resetRegionDistrictView() {
        requireView().findViewById<SelectorButton>(R.id.locationButtonSelector).resetSelected()
    }

    /**
     * A null month or year is passed through to the picker as is.
     */
    override fun showStartDateDialog(startDateMonth: Int?, startDateYear: Int?) {
        DatePickerDialogFragment.show(
                fragment = this@UpdateExperienceAutoSizeMVPDialogFragment,
                tag = "pick_start_date",
                month = startDateMonth,
                year = startDateYear)
    }

    override fun showEndDateDialog(endDateMonth: Int?, endDateYear: Int?) {
        DatePickerDialogFragment.show(
                fragment = this@UpdateExperienceAutoSizeMVPDialogFragment,
                tag = "pick_end_date",
                month = endDateMonth,
                year = endDateYear)
    }

    override fun showEndDateView() {
        requireView().findViewById<LinearLayout>(R.id.endDateButtonSelector).visibility = View.VISIBLE
    }

    override fun hideEndDateView() {
        requireView().findViewById<LinearLayout>(R.id.endDateButtonSelector).visibility = View.GONE
    }

    override fun resetEndDateView() {
        requireView().findViewById<SelectorButton>(R.id.endDateButtonSelector).resetSelected()
    }

    /**
     * Uses the nullable view, so the call does nothing if the view is already gone.
     */
    override fun showGenericError() {
        view?.let {
            Snackbar.make(it, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The cast relies on the onAttach check that the host is a BaseFenreVelActivity.
     */
    override fun showError(throwable: Throwable) {
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    /**
     * toString on the text always gives a string, empty when the field is blank, so these getters
     * do not return null despite the nullable type.
     */
    override val jobTitle: String? get() = requireView().findViewById<EditText>(R.id.jobTitleEditText).text.toString()

    override val description: String? get() = requireView().findViewById<ScrollEditText>(R.id.descriptionEditText).text.toString()

    override fun showDescriptionRequiredError() {
        requireView().findViewById<ScrollEditText>(R.id.descriptionEditText).error = getString(R.string.error_description_required)
    }

    override fun showCompanyRequiredError() {
        requireView().findViewById<AutoCompleteTextView>(R.id.companyAutoCompleteTextView).error = getString(R.string.error_company_required)
    }

    override fun showJobTitleRequiredError() {
        requireView().findViewById<EditText>(R.id.jobTitleEditText).error = getString(R.string.error_job_title_required)
    }

    override fun showCountryRequiredError() {
        requireView().findViewById<AutoCompleteTextView>(R.id.countryAutoCompleteTextView).error = getString(R.string.error_location_required)
    }

    override fun showRegionDistrictRequiredError() {
        requireView().findViewById<TextView>(R.id.regionDistrictErrorTextView).visibility = View.VISIBLE
    }

    /**
     * Shows the layout's own text. The end date methods below set their text each time, because
     * two different messages share one error TextView.
     */
    override fun showStartDateRequiredError() {
        requireView().findViewById<TextView>(R.id.startDateErrorTextView).run {
            visibility = View.VISIBLE
        }
    }

    override fun showEndDateRequiredError() {
        requireView().findViewById<TextView>(R.id.endDateErrorTextView).apply {
            setText(R.string.error_end_date_required)
            visibility = View.VISIBLE
        }
    }

    override fun showEndDateBehindStartDateError() {
        requireView().findViewById<TextView>(R.id.endDateErrorTextView).run {
            setText(R.string.error_end_date_before_start_date)
            visibility = View.VISIBLE
        }
    }

    /**
     * Setting error to null removes the field's error indicator.
     */
    override fun hideDescriptionError() {
        requireView().findViewById<ScrollEditText>(R.id.descriptionEditText).error = null
    }

    override fun hideCompanyError() {
        requireView().findViewById<AutoCompleteTextView>(R.id.companyAutoCompleteTextView).error = null
    }

    override fun hideJobTitleError() {
        requireView().findViewById<EditText>(R.id.jobTitleEditText).error = null
    }

    override fun hideCountryError() {
        requireView().findViewById<AutoCompleteTextView>(R.id.countryAutoCompleteTextView).error = null
    }

    override fun hideRegionDistrictError() {
        requireView().findViewById<TextView>(R.id.regionDistrictErrorTextView).visibility = View.GONE
    }

    override fun hideStartDateError() {
        requireView().findViewById<TextView>(R.id.startDateErrorTextView).visibility = View.GONE
    }

    override fun hideEndDateError() {
        requireView().findViewById<TextView>(R.id.endDateErrorTextView).visibility = View.GONE
    }

    /**
     * Each result is forwarded to the listener before the dialog closes, so the listener sees it
     * while this fragment is still attached.
     */
    override fun onExperienceAdded(workExperience: WorkExperience) {
        listener?.onExperienceAdded(workExperience)
        dismissDialog()
    }

    override fun onExperienceEdited(workExperience: WorkExperience) {
        listener?.onExperienceEdited(workExperience)
        dismissDialog()
    }

    override fun onExperiencesChanged() {
        listener?.onExperiencesChanged()
        dismissDialog()
    }

    override fun onExperiencesDeleted(workExperienceId: Int) {
        listener?.onExperiencesDeleted(workExperienceId)
        dismissDialog()
    }

    /**
     * Hides or shows the form part of the page. Showing copies the no-experience container's
     * visibility onto its separator, so the skip option set in onViewCreated is kept. Hiding also
     * clears validation, so errors from hidden fields do not stay in the presenter.
     */
    override fun showHideExperienceSection(show: Boolean) {
        if (show) {
            requireView().findViewById<View>(R.id.experienceContainer).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.noExperienceSeparator).visibility = requireView().findViewById<View>(R.id.noExperienceContainer).visibility

            requireView().findViewById<TextView>(R.id.experienceReminderTextView).visibility = View.GONE

            // Show 'Required' header
            requireView().findViewById<View>(R.id.requiredSeparator).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.requiredTextView).visibility = View.VISIBLE

        } else {
            requireView().findViewById<View>(R.id.experienceContainer).visibility = View.GONE
            requireView().findViewById<View>(R.id.noExperienceSeparator).visibility = View.GONE

            // Shown only when the listener exists and returns true; the default implementation
            // returns false.
            requireView().findViewById<TextView>(R.id.experienceReminderTextView).visibility =
                    if (listener?.shouldShowExperienceReminder() == true) View.VISIBLE else View.GONE

            // Hide 'Required' header
            requireView().findViewById<View>(R.id.requiredSeparator).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.requiredTextView).visibility = View.GONE

            presenter.resetValidation()
        }
    }

    /**
     * This page hands no payload to the next wizard step.
     */
    override fun getPayload(): Parcelable? {
        return null
    }

    /**
     * Lets a wizard host read and clear the presenter state without a reference to the presenter.
     */
    fun hasNoPreviousExperience() = presenter.hasNoPreviousExperience

    fun resetValidation() = presenter.resetValidation()

    override fun getPresenter() = presenter

    override fun createComponent() = getUpdateExperienceComponent()

    /**
     * A null component skips injection, which leaves the lateinit fields unset.
     */
    override fun inject(component: UpdateExperienceComponent?) {
        component?.inject(this)
    }
}

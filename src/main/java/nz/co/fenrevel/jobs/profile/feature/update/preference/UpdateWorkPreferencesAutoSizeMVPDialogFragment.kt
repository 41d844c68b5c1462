/*
 * A dialog fragment for editing a profile's work preferences: work types, right to work, notice
 * period, locations, a preferred category and minimum pay. It acts as the passive view of
 * UpdateWorkPreferencesPresenter. Clicks and results from the location, category and pay selector
 * dialogs go to the presenter, which calls back into the view methods here to draw state. On first
 * creation onViewCreated gives the presenter the profile id and the WorkPreference argument and
 * calls setupView, and restoreViews runs on every onViewCreated. After a save, finishWithResult
 * passes the result to the listener resolved in onCreate and dismisses the dialog.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.merge_profile_update_work_preference.*
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdateWorkPreferencesComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter.NoticePeriod
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter.ProfileUpdateWorkPreferencesView
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.widget.SelectorButton
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.PayValue

class UpdateWorkPreferencesAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment<UpdateWorkPreferencesPresenter, ProfileUpdateWorkPreferencesView, UpdateWorkPreferenceComponent>(),
    ProfileUpdateWorkPreferencesView,
    LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener,
    CategorySelectionAutoSizeMVPDialogFragment.OnCategorySelectedListener,
    PaySelectorMVPDialogFragment.OnPayPreferenceSelected,
    WizardPage {

    /**
     * The fragment itself is the view the base class connects to the presenter.
     */
    override fun getMVPView(): ProfileUpdateWorkPreferencesView = this

    /**
     * A null component skips injection, so the lateinit fields below would throw on first access.
     */
    override fun inject(component: UpdateWorkPreferenceComponent?) {
        component?.inject(this)
    }

    /**
     * As a WizardPage this screen carries no payload and does nothing before being shown.
     */
    override fun getPayload(): Parcelable? = null

    override fun willShow(payload: Parcelable?) {}

    @Inject
    internal lateinit var presenter: UpdateWorkPreferencesPresenter
    @Inject
    lateinit var errorManager: JobsProfileErrorManager
    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Resolved once in onCreate and used only by finishWithResult to hand back the saved
     * preference.
     */
    private lateinit var workPreferenceUpdateListener: WorkPreferenceUpdatedListener

    override val monthlyFormatString: String
        get() = requireContext().getString(R.string.hourly_format_string)

    override val yearlyFormatString: String
        get() = requireContext().getString(R.string.yearly_format_string)

    override fun getMergeLayoutRes(): Int =
        R.layout.merge_profile_update_work_preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The target fragment wins over the host activity; if neither implements the listener,
        // creation fails with a ClassCastException naming both.
        val fragment = targetFragment as? WorkPreferenceUpdatedListener
        val parent = activity as? WorkPreferenceUpdatedListener

        workPreferenceUpdateListener = fragment ?: parent ?: throw ClassCastException("Activity: " +
            "$activity, or target fragment: $targetFragment must implement " +
            "${WorkPreferenceUpdatedListener::class.java.name}")
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(getString(R.string.my_next_role))

        // The save button logs its click before asking the presenter to save.
        setButtons(
            getString(R.string.button_save),
            View.OnClickListener {
                analyticsLogger.sendButtonClickEvent("profileUpdateWorkPreferences",
                    "profile-work-pref-save")
                save()
            })

        // One listener serves both buttons: toggleEmptyLocationState shows locationButton when
        // there are no locations and addLocationButton once some exist. The chosen item comes back
        // through onLocationSelected.
        val locationAction = View.OnClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdateWorkPreferences",
                "profile-work-pref-add-location")
            LocationSelectionAutoSizeMVPDialogFragment.show(this,
                "selectLocationFragment")
        }
        addLocationButton.setOnClickListener(locationAction)
        locationButton.setOnClickListener(locationAction)

        val categoryAction = {
            analyticsLogger.sendButtonClickEvent("profileUpdateWorkPreferences",
                "profile-work-pref-select-category")
            CategorySelectionAutoSizeMVPDialogFragment.show(this, "selectCategoryFragment")
        }

        val clearCategoryAction = {
            presenter.resetPreferredCategory()
        }

        // The first two callbacks both open the category picker; the third clears the category
        // through the presenter.
        industrySelector.setListeners(categoryAction, categoryAction, clearCategoryAction)

        val paySelectionAction = {
            analyticsLogger.sendButtonClickEvent("profileUpdateWorkPreferences",
                "profile-work-pref-select-minimum-pay")
            PaySelectorMVPDialogFragment.newInstance(presenter.payType, presenter.payAmount, this)
                .show(requireFragmentManager(), "dialogPaySelection")
        }

        val clearPayAction = {
            presenter.resetPayPreference()
        }

        minimumPayButton.setListeners(paySelectionAction, paySelectionAction, clearPayAction)

        // newInstance only stores workPreference when it is non-null, so this can be null;
        // profileId is always stored.
        val workPreference = requireArguments().getParcelable<WorkPreference>("workPreference")
        val profileId = requireArguments().getInt("profileId")

        // Only on a fresh start is the screen-open event logged and the presenter seeded from
        // arguments, so recreation does not overwrite edits. restoreViews then redraws the widgets
        // in both cases.
        if (savedInstanceState == null) {
            analyticsLogger.sendOpenScreenEvent("profileUpdateWorkPreferences")
            presenter.profileId = profileId
            presenter.workPreference = workPreference
            presenter.setupView()
        }

        presenter.restoreViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // showError casts the activity to BaseFenreVelActivity, so any other host is rejected here
        // on attach.
        if (context is BaseFenreVelActivity) {
            // No-op, everything seems to be fine.
        } else {
            throw ClassCastException(context.toString() +
                " must implement " +
                BaseFenreVelActivity::class.java.name)
        }
    }

    override fun save(onSuccess: (() -> Unit)?) = presenter.save(onSuccess)

    override fun showError(throwable: Throwable) {
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    /**
     * The error text is shown and the scroll view moves to the bottom of rightToWorkSpace so the
     * message is in view.
     */
    override fun showRightToWorkRequiredError() {
        rightToWorkErrorTextView.visibility = View.VISIBLE

        scrollview.smoothScrollTo(0, rightToWorkSpace.bottom)
    }

    override fun hideRightToWorkRequiredError() {
        rightToWorkErrorTextView.visibility = View.GONE
    }

    /**
     * A null preference, or any null flag, leaves the matching checkbox unchecked.
     */
    override fun showWorkType(workPreference: WorkPreference?) {
        fullTimeCheckBox.isChecked = workPreference?.fullTime ?: false
        perminantCheckBox.isChecked = workPreference?.permanent ?: false
        partTimeCheckBox.isChecked = workPreference?.partTime ?: false
        contractCheckBox.isChecked = workPreference?.contract ?: false
    }

    /**
     * Right to work has three states: true and false pick a radio button, and null clears the
     * group so that neither is checked.
     */
    override fun showRightToWork(workPreference: WorkPreference?) {
        val rightToWork = workPreference?.rightToWork
        when (rightToWork) {
            true -> {
                rightToWorkYesRadioButton.isChecked = true
            }
            false -> {
                rightToWorkNoRadioButton.isChecked = true
            }
            else -> {
                rightToWorkRadioGroup.clearCheck()
            }
        }
    }

    /**
     * Spinner positions must follow NoticePeriod's declaration order, because weeksNotice reads
     * the selection back by the same index.
     */
    override fun showNoticePeriod(noticePeriod: NoticePeriod) {
        noticePeriodSpinner.setSelection(noticePeriod.ordinal)
    }

    override fun onLocationSelected(item: MultiLevelItem) {
        presenter.addLocation(item)
    }

    override fun onCategorySelected(item: MultiLevelItem) {
        presenter.setPreferredCategory(item.id.toInt())
    }

    /**
     * Chips are tagged with their display string, so a second add of the same name returns here
     * without inflating anything.
     */
    override fun addLocation(location: String, workLocation: WorkLocation) {
        if (locationContainer.findViewWithTag<View?>(location) != null) {
            // Location already added, bail
            return
        }

        // Inflating with attachToRoot true appends the chip to the container, so the new chip is
        // the last child.
        layoutInflater.inflate(R.layout.item_chip_location, locationContainer, true)
        locationContainer.getChildAt(locationContainer.childCount - 1).apply {
            findViewById<TextView>(R.id.chipText).text = location
            // The delete icon asks the presenter to remove the location, and the presenter removes
            // the chip through removeLocation.
            findViewById<ImageView>(R.id.delete).setOnClickListener {
                presenter.removeLocation(location, workLocation)
            }
            tag = location
        }
    }

    override fun removeLocation(location: String) {
        // The lookup is by the tag set in addLocation; if no chip matches, nothing is removed and
        // no analytics event is sent.
        locationContainer.findViewWithTag<ViewGroup?>(location)?.let {
            locationContainer.removeView(it)

            analyticsLogger.sendButtonClickEvent("profileUpdateWorkPreferences",
                "profile-work-pref-remove-location")
        }
    }

    /**
     * Combines two sources: industries, pay type, pay amount and locations come from the given
     * preference, while work types, notice period and right to work are read from the widgets. A
     * null input gives null lists and amount and PayType.UNKNOWN.
     */
    override fun getUpdatedWorkPreferences(workPreferences: WorkPreference?): WorkPreference {
        return WorkPreference(
            industries = workPreferences?.industries,
            fullTime = fullTimeCheckBox.isChecked,
            partTime = partTimeCheckBox.isChecked,
            contract = contractCheckBox.isChecked,
            permanent = perminantCheckBox.isChecked,
            payType = workPreferences?.payType ?: PayType.UNKNOWN,
            payAmount = workPreferences?.payAmount,
            weeksNotice = weeksNotice.weeksNotice,
            rightToWork = when {
                rightToWorkYesRadioButton.isChecked -> true
                // With neither radio button checked the result is null, the same state
                // showRightToWork shows for a null value.
                rightToWorkNoRadioButton.isChecked -> false
                else -> null
            },
            locations = workPreferences?.locations
        )
    }

    override fun onPayPreferenceSelected(payType: PayType, payValue: PayValue) {
        presenter.setPayPreference(payType, payValue)
    }

    override fun setPayPreferences(payDisplayValue: String?) {
        minimumPayButton.setSelectedText(payDisplayValue)
    }

    /**
     * With no locations only locationButton shows. With some locations below the maximum, the
     * container and addLocationButton show. At the maximum, only the container shows.
     */
    override fun toggleEmptyLocationState(moreThanZeroLocations: Boolean, maximumLocationsReached: Boolean) {
        when {
            moreThanZeroLocations -> {
                locationButton.visibility = View.GONE
                locationContainer.visibility = View.VISIBLE
            }
            else -> {
                locationButton.visibility = View.VISIBLE
                locationContainer.visibility = View.GONE
            }
        }

        when {
            maximumLocationsReached || !moreThanZeroLocations -> {
                addLocationButton.visibility = View.GONE
            }
            else -> {
                addLocationButton.visibility = View.VISIBLE
            }
        }
    }

    override fun showLocationAlreadySelected() {
        // The view is null once it has been destroyed, and then no snackbar is shown.
        view?.let { Snackbar.make(it, getString(R.string.location_already_selected), Snackbar.LENGTH_SHORT).show() }
    }

    override fun setCategory(categoryName: String) {
        industrySelector.setSelectedText(categoryName)
    }

    override fun showSavingDialog() {
        // The tag must match the one dismissSavingDialog looks up.
        ProgressDialogFragment.newInstance(null, getString(R.string.please_wait), true)
            .show(requireFragmentManager(), "preference_saving_dialog")
    }

    override fun dismissSavingDialog() {
        // If no fragment has that tag, or it is not a DialogFragment, this does nothing.
        requireFragmentManager().findFragmentByTag("preference_saving_dialog")?.let {
            (it as? DialogFragment)?.dismiss()
        }
    }

    override fun finishWithResult(workPreferences: WorkPreference) {
        // The listener gets the result before the dialog is dismissed.
        workPreferenceUpdateListener.onWorkPreferenceEdited(workPreferences)
        dismissDialog()
    }

    /**
     * The spinner position is used directly as an index into NoticePeriod.values(), so it must lie
     * between 0 and the last ordinal.
     */
    private val weeksNotice: NoticePeriod
        get() = NoticePeriod.values()[noticePeriodSpinner.selectedItemPosition]

    override fun getPresenter(): UpdateWorkPreferencesPresenter = presenter

    override fun createComponent(): UpdateWorkPreferenceComponent = getProfileUpdateWorkPreferencesComponent()

    companion object {
        /**
         * Show this fragment as a dialog as the result of [fragment] (where current target fragment is [fragment]).
         */
        fun show(profileId: Int, workPreference: WorkPreference?, fragment: Fragment, tag: String) {
            // Setting the target fragment lets onCreate find it as the
            // WorkPreferenceUpdatedListener; the request code 0 is not read in this class.
            newInstance(profileId, workPreference).apply {
                setTargetFragment(fragment, 0)
            }.show(fragment.requireFragmentManager(), tag)
        }

        fun newInstance(
            profileId: Int,
            workPreference: WorkPreference? = null,
            hideNavigation: Boolean = false
        ):
            UpdateWorkPreferencesAutoSizeMVPDialogFragment {

            // Arguments are read back in onViewCreated under the same keys, "workPreference" and
            // "profileId".
            val fragment = UpdateWorkPreferencesAutoSizeMVPDialogFragment()
            val arguments = Bundle()
            workPreference?.let { arguments.putParcelable("workPreference", it) }
            arguments.putInt("profileId", profileId)
            arguments.putBoolean("hideNavigation", hideNavigation)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Implemented by the target fragment or the host activity, and called once with the saved
     * preference before the dialog closes.
     */
    interface WorkPreferenceUpdatedListener {
        fun onWorkPreferenceEdited(workPreference: WorkPreference)
    }
}

/*
 * Shows a dialog page for editing a job profile's first and last name, job title, email, phone and
 * location. A presenter holds the profile state and does the saving. The companion object packs
 * the profile id, the optional existing details, the banner text and a navigation flag into the
 * arguments. On first creation, onViewCreated copies the id and details into the presenter, and
 * onActivityCreated asks it to render. Saving hides the keyboard, checks both name fields and
 * passes control to the presenter. finishWithResult hands the finished record to whichever of the
 * target fragment or the activity implements PersonalDetailsUpdateListener, then closes the
 * dialog.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.widget.SelectorButton
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.PhoneNumber

class UpdatePersonalDetailsAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment<UpdatePersonalDetailsPresenter, UpdatePersonalDetailsPresenter.UpdatePersonalDetailsView, UpdatePersonalDetailsComponent>(),
    UpdatePersonalDetailsPresenter.UpdatePersonalDetailsView,
    LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener,
    WizardPage {

    companion object {

        /**
         * @param basicDetails nullable basic details
         */
        fun show(
            jobId: Int, basicDetails: JobProfileBasics?,
            targetFragment: Fragment, tag: String
        ) = targetFragment.let {
            // The fragment set as target here is the first place onCreate looks for the listener,
            // ahead of the activity; the request code is always 0.
            newInstance(jobId, basicDetails).apply {
                setTargetFragment(targetFragment, 0)
            }.show(targetFragment.requireFragmentManager(), tag)
        }

        fun newInstance(
            jobId: Int,
            profileDetails: JobProfileBasics?,
            bannerText: String? = null,
            hideNavigation: Boolean = false
        ) =
            UpdatePersonalDetailsAutoSizeMVPDialogFragment().apply {
                // These keys must match the ones read in onViewCreated. When profileDetails is
                // null the "basicDetails" entry is left out, so the presenter receives null and
                // showContent switches to the "add basic details" title.
                arguments =
                    Bundle().apply {
                        putInt("profileId", jobId)
                        profileDetails?.let {
                            putParcelable("basicDetails", it)
                        }
                        putString("bannerText", bannerText)
                        putBoolean("hideNavigation", hideNavigation)
                    }
            }
    }

    override fun getMVPView(): UpdatePersonalDetailsPresenter.UpdatePersonalDetailsView = getDetailsView()

    interface PersonalDetailsUpdateListener {
        fun onDetailsUpdated(details: JobProfileBasics)
    }

    override fun getMergeLayoutRes(): Int =
        R.layout.merge_profile_update_personal_details

    /**
     * Assigned in onCreate and read only in finishWithResult; onCreate throws if no listener is
     * found, so this is set before any result can be delivered.
     */
    private lateinit var updatePersonalDetailsListener: PersonalDetailsUpdateListener

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var presenter: UpdatePersonalDetailsPresenter

    override fun getPresenter(): UpdatePersonalDetailsPresenter = presenter


    override fun inject(component: UpdatePersonalDetailsComponent?) {
        if (component != null) {
            component.inject(this)
        }
    }

    override fun createComponent(): UpdatePersonalDetailsComponent {
        return getProfileUpdatePersonalDetailsComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // showError casts the activity to BaseFenreVelActivity, so any other host is rejected here.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException("%s %s %s".format(context.toString(), " must implement ", BaseFenreVelActivity::class.java.name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val targetFragment = targetFragment
        val activity = activity

        // The target fragment wins over the activity: if both implement the listener, only the
        // fragment is told about updates.
        updatePersonalDetailsListener =
            when (targetFragment) {
                is PersonalDetailsUpdateListener -> targetFragment
                else -> when (activity) {
                    is PersonalDetailsUpdateListener -> activity
                    else -> throw ClassCastException("Activity: $activity, or target fragment: $targetFragment must implement ${PersonalDetailsUpdateListener::class.java.name}")
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation. After a state restore the arguments are not copied into the
        // presenter again and the open-screen event is not logged a second time.
        if (savedInstanceState == null) {
            presenter.profileBasics = requireArguments().getParcelable("basicDetails")
            presenter.profileId = requireArguments().getInt("profileId")
            analyticsLogger.sendOpenScreenEvent("profileUpdatePersonalDetails")

        }

        // The banner views are changed only when bannerText is non-null; otherwise they keep the
        // visibility set in the layout.
        requireArguments().getString("bannerText")?.let {
            requireView().findViewById<TextView>(R.id.bannerTextView).apply { text = it }
            requireView().findViewById<ImageView>(R.id.bannerImage).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bannerTextView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bannerSeparator).visibility = View.VISIBLE
        }

        // The save button calls save() with no argument, so it relies on the default for onSuccess
        // declared on the overridden method.
        setButtons(
            getString(R.string.button_save),
            View.OnClickListener {
                analyticsLogger.sendButtonClickEvent("profileUpdatePersonalDetails", "profile-save")
                save()
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The location picker is shown with this fragment as its target, and its choice comes back
        // through onLocationSelected.
        requireView().findViewById<SelectorButton>(R.id.locationButtonSelector).setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdatePersonalDetails", "profile-personal-details-location")
            LocationSelectionAutoSizeMVPDialogFragment.show(this, "pick_location")
        }

        // This button and changeEmailTextView only log the same click event and do nothing else.
        requireView().findViewById<Button>(R.id.fakeEmailButton).setOnClickListener {
            analyticsLogger.sendClickEvent("profileUpdatePersonalDetails", "profile-personal-details-email-text")
        }

        requireView().findViewById<TextView>(R.id.changeEmailTextView).setOnClickListener {
            analyticsLogger.sendClickEvent("profileUpdatePersonalDetails", "profile-personal-details-email-text")
        }

        requireView().findViewById<Button>(R.id.changeEmailButton).setOnClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdatePersonalDetails", "profile-personal-details-email")
            BrowserUtil.openUrlWithCustomTab(requireActivity(), "https://www.marketplace.example/MyAccount/EmailEdit.aspx", true, R.color.colorAccent)
        }

        // By this point the presenter's id and details were already set in onViewCreated on first
        // creation, and all click listeners are in place before rendering starts.
        presenter.renderProfile()
    }

    fun getDetailsView(): UpdatePersonalDetailsPresenter.UpdatePersonalDetailsView = this

    /**
     * Fields are checked in order and the method returns at the first failure, so at most one
     * error shows at a time. Whitespace-only input such as "  " counts as blank.
     */
    fun validate(): Boolean {
        if (requireView().findViewById<EditText>(R.id.firstNameEditText).text.toString().isBlank()) {
            requireView().findViewById<EditText>(R.id.firstNameEditText).error = getString(R.string.error_first_name_required)
            return false
        }

        if (requireView().findViewById<EditText>(R.id.lastNameEditText).text.toString().isBlank()) {
            requireView().findViewById<EditText>(R.id.lastNameEditText).error = getString(R.string.error_last_name_required)
            return false
        }

        return true
    }

    /**
     * The keyboard is hidden even when validation fails. getView can be null here, in which case
     * only the keyboard step is skipped.
     */
    override fun save(onSuccess: (() -> Unit)?) {
        getView()?.let {
            KeyboardUtil.hideKeyboard(requireActivity(), it)
        }

        if (validate()) {
            presenter.saveDetails(onSuccess)
        }
    }

    /**
     * A null profile selects the "add" title, and the text fields are cleared, because TextView
     * treats setText(null) as empty text.
     */
    override fun showContent(profileBasics: JobProfileBasics?) {
        if (profileBasics != null) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.profile_details_edit_details)
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.profile_details_add_basic_details)
        }

        requireView().findViewById<EditText>(R.id.firstNameEditText).setText(profileBasics?.firstName)
        requireView().findViewById<EditText>(R.id.lastNameEditText).setText(profileBasics?.lastName)
        requireView().findViewById<EditText>(R.id.jobTitleEditText).setText(profileBasics?.label)
        requireView().findViewById<EditText>(R.id.emailEditText).setText(profileBasics?.email)
        // When there is no phone, the prefix and number fields are left unchanged rather than
        // cleared.
        profileBasics?.phone?.let {
            requireView().findViewById<EditText>(R.id.phonePrefixEditText).setText(it.prefix)
            requireView().findViewById<EditText>(R.id.phoneNumberEditText).setText(it.number)
        }

        // The name comes back through setLocationName, so the selector text is updated after the
        // other fields are filled.
        presenter.getLocationName()
    }

    override fun setLocationName(locationName: String?) {
        requireView().findViewById<SelectorButton>(R.id.locationButtonSelector).setSelectedText(locationName)
    }

    /**
     * First name, last name and label are trimmed, but email and phone are not. For example, " Ana
     * " and "Ruiz" give the name "Ana Ruiz", and a new profile gets the key "Ana profile". Phone
     * is always a new PhoneNumber, even when both fields are empty. Website, summary, picture and
     * links are carried over from the existing record. Location falls back to JobLocation(null,
     * null, "NZ") when there is no existing record or it has no location.
     */
    override fun getUpdatedDetails(existingProfileBasics: JobProfileBasics?): JobProfileBasics {
        val firstName = requireView().findViewById<EditText>(R.id.firstNameEditText).text.toString().trim()
        val lastName = requireView().findViewById<EditText>(R.id.lastNameEditText).text.toString().trim()

        return JobProfileBasics(
            key = existingProfileBasics?.key ?: "$firstName profile",
            name = "$firstName $lastName",
            firstName = firstName,
            lastName = lastName,
            label = requireView().findViewById<EditText>(R.id.jobTitleEditText).text.toString().trim(),
            email = requireView().findViewById<EditText>(R.id.emailEditText).text.toString(),
            phone = PhoneNumber(
                prefix = requireView().findViewById<EditText>(R.id.phonePrefixEditText).text.toString(),
                number = requireView().findViewById<EditText>(R.id.phoneNumberEditText).text.toString()
            ),
            website = existingProfileBasics?.website,
            summary = existingProfileBasics?.summary,
            picture = existingProfileBasics?.picture,
            location = existingProfileBasics?.location ?: JobLocation(null, null, "NZ"),
            links = existingProfileBasics?.links)
    }

    /**
     * The cast relies on the host type check made in onAttach.
     */
    override fun showError(throwable: Throwable) {
        errorManager.handleError<Any>((activity as BaseFenreVelActivity), throwable)
    }

    override fun showSavingDialog() {
        showProgressDialog(getString(R.string.please_wait))
    }

    override fun hideSavingDialog() {
        hideProgressDialog()
    }

    /**
     * The listener is notified before the dialog is dismissed.
     */
    override fun finishWithResult(basicDetails: JobProfileBasics) {
        updatePersonalDetailsListener.onDetailsUpdated(basicDetails)
        dismissDialog()
    }

    override fun onLocationSelected(item: MultiLevelItem) {
        presenter.updateLocation(item)
    }

    /**
     * This WizardPage hook ignores the incoming payload, and getPayload always returns null.
     */
    override fun willShow(payload: Parcelable?) {
        // NO-OP
    }

    override fun getPayload(): Parcelable? {
        return null
    }
}

/*
 * Shows a job application form for the listing passed in the arguments, lets the user attach a CV,
 * cover letter and other document picked on a separate documents screen, and leaves validation and
 * submission to an injected presenter. Submission starts from the submit button or from save().
 * The presenter can read the form through the trimmed getters, and its results come back through
 * view methods that prefill fields, show per-field errors, a blocking progress dialog, error
 * dialogs or toasts. Document picks go out through startForResult with one request code per slot
 * and come back in onActivityResult, which writes them to the matching view. A successful
 * submission is reported to a listener chosen in onCreate.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_job_application.*
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterFragment
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.NetworkUtil
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.animateViewFadeIn
import nz.co.fenrevel.jobs.apply.animateViewFadeOut
import nz.co.fenrevel.jobs.apply.dagger.getJobApplicationComponent
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.wrapper.model.Document
import timber.log.Timber

/**
 * Fragment for applying for a job.
 * Contains the form that the user must fill in and sends it on submit.
 */
class JobApplicationFragment : MVPPresenterFragment<JobApplicationPresenter, JobApplicationPresenter.JobApplicationView, JobApplicationComponent>(), JobApplicationPresenter.JobApplicationView, MessageDialogFragment.OnDialogButtonClickListener, WizardPage {

    companion object {
        /**
         * Internal, unlike the other keys, so code elsewhere in the module can read the listing
         * under the same key.
         */
        internal const val LISTING_ARG = "listing"
        private const val HIDE_HEADER_ARG = "hideHeader"
        private const val HIDE_ACTION_BAR_ARG = "hideActionsBar"
        private const val SEARCH_QUERY_ID = "search_query_id"
        /**
         * The three request codes must stay distinct, because onActivityResult uses only the
         * request code to decide which document slot gets the result.
         */
        private const val OTHER_DOCUMENTS_REQUEST_CODE = 226
        private const val COVER_LETTER_DOCUMENTS_REQUEST_CODE = 225
        private const val RESUME_DOCUMENTS_REQUEST_CODE = 224
        private const val PROGRESS_DIALOG_TAG = "dialog_progress"

        /**
         * Builds the bundle that onCreate and onViewCreated read; searchQueryId may be null and is
         * passed to presenter.render unchanged.
         */
        fun newInstance(listing: JobListing, searchQueryId: String?, hideHeader: Boolean, hideActionsBar: Boolean): JobApplicationFragment {
            val fragment = JobApplicationFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(LISTING_ARG, listing)
                putBoolean(HIDE_HEADER_ARG, hideHeader)
                putBoolean(HIDE_ACTION_BAR_ARG, hideActionsBar)
                putString(SEARCH_QUERY_ID, searchQueryId)
            }
            return fragment
        }
    }

    /**
     * Filled by inject() from the activity-provided component; until then, reading this or the
     * other injected fields throws.
     */
    @Inject
    internal lateinit var presenter: JobApplicationPresenter

    @Inject
    lateinit var analyticsLogger: JobApplicationAnalyticsLogger

    @Inject
    lateinit var errorManager: JobApplicationErrorManager

    /**
     * Stays null when neither the target fragment nor the host activity implements the interface,
     * and then a successful submission is reported to no one.
     */
    private var listener: OnJobApplicationUpdateListener? = null

    override fun createComponent(): JobApplicationComponent = requireActivity().getJobApplicationComponent()

    override fun inject(component: JobApplicationComponent?) {
        // A null component leaves all injected fields unset.
        component?.inject(this)
    }

    /**
     * Each form getter reads the live field text on every call and strips leading and trailing
     * whitespace, so "  Ana " becomes "Ana".
     */
    override val firstName: String get() {
        return firstNameEditText.text.toString().trim().toString()
    }

    override val lastName: String get() {
        return lastNameEditText.text.toString().trim().toString()
    }

    override val phoneNumber: String get() {
        return phoneNumberEditText.text.toString().trim().toString()
    }

    override val email: String get() {
        return emailEditText.text.toString().trim().toString()
    }

    override val url: String get() {
        return urlEditText.text.toString().trim().toString()
    }

    override val message: String get() {
        return messageEditText.text.toString().trim().toString()
    }

    /**
     * Each document getter returns the current selection of its add-document view; the declared
     * type allows null.
     */
    override val cvDocument: Document? get() {
        return addDocumentViewCv.selectedDocument
    }

    override val coverLetterDocument: Document? get() {
        return addDocumentViewCoverLetter.selectedDocument
    }

    override val otherDocument: Document? get() {
        return addDocumentViewOther.selectedDocument
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied into a local val so the is-check below can smart-cast it; Kotlin does not
        // smart-cast the targetFragment property itself.
        val targetFragment = targetFragment
        // A target fragment that implements the listener takes precedence over the host activity.
        listener = if (targetFragment is OnJobApplicationUpdateListener) {
            targetFragment
        } else {
            activity as? OnJobApplicationUpdateListener
        }
        val listing: JobListing? = requireArguments().getParcelable(LISTING_ARG)
        // A missing listing logs the problem, shows a toast and finishes the host activity; the
        // method does not return early here.
        if (listing == null) {
            Timber.e("Listing was null in %s", JobApplicationFragment::class.java.simpleName)
            showGenericError()
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_job_application, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // The flags can only hide these bars; a false flag leaves the visibility the layout gives
        // them.
        if (bundle.getBoolean(HIDE_ACTION_BAR_ARG)) {
            actionsButtonBarLayout.visibility = View.GONE
        }
        if (bundle.getBoolean(HIDE_HEADER_ARG)) {
            headerLinearLayout.visibility = View.GONE
        }

        // Each slot opens the documents screen with its own type, its current selection and its
        // own request code, so the result can be routed back to the same slot.
        addDocumentViewCv.setOnDocumentClickListener {
            JobsDocumentsActivity.startForResult(this@JobApplicationFragment, Document.Type.CV, addDocumentViewCv.selectedDocument, RESUME_DOCUMENTS_REQUEST_CODE)
        }

        addDocumentViewCoverLetter.setOnDocumentClickListener {
            JobsDocumentsActivity.startForResult(this@JobApplicationFragment, Document.Type.COVER_LETTER, addDocumentViewCoverLetter.selectedDocument, COVER_LETTER_DOCUMENTS_REQUEST_CODE)
        }

        addDocumentViewOther.setOnDocumentClickListener {
            JobsDocumentsActivity.startForResult(this@JobApplicationFragment, Document.Type.OTHER, addDocumentViewOther.selectedDocument, OTHER_DOCUMENTS_REQUEST_CODE)
        }

        // Cancel finishes the host activity at once, with no confirmation and without saving
        // anything.
        cancelButton.setOnClickListener { requireActivity().finish() }
        submitButton.setOnClickListener { presenter.submitJobApplication() }

        // The presenter is initialized only on first creation; render below runs on every view
        // creation, including after a state restore.
        if (savedInstanceState == null) {
            presenter.initialize()
        }

        // Force-unwrapped, so a missing listing throws here if the view gets created anyway.
        val listing: JobListing = requireArguments().getParcelable(LISTING_ARG)!!
        presenter.render(listing = listing, searchQueryId = requireArguments().getString(SEARCH_QUERY_ID))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            // Only send the open screen event on first creation
            analyticsLogger.sendOpenScreenEvent("jobApplication")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On OK, the slot's selection changes only when the "document" extra is present; an OK
        // with no extra leaves every slot as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("document")) {
                // The safe cast gives null when the extra is not a Document, and that null is
                // passed to updateSelectedDocument.
                val document = data.getExtras()!!.getParcelable<Parcelable>("document") as Document?
                when (requestCode) {
                    RESUME_DOCUMENTS_REQUEST_CODE -> addDocumentViewCv.updateSelectedDocument(document, isAnimate = false)
                    COVER_LETTER_DOCUMENTS_REQUEST_CODE -> addDocumentViewCoverLetter.updateSelectedDocument(document, isAnimate = false)
                    OTHER_DOCUMENTS_REQUEST_CODE -> addDocumentViewOther.updateSelectedDocument(document, isAnimate = false)
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && data != null && data.hasExtra("originally_selected_document_not_available")) {
            // On cancel, a slot is cleared only when this flag is true; a false or absent flag
            // keeps the earlier choice. Unknown request codes match no branch and are ignored.
            val originallySelectedDocumentNotAvailable = data.getExtras()!!.getBoolean("originally_selected_document_not_available")
            if (originallySelectedDocumentNotAvailable) {
                when (requestCode) {
                    RESUME_DOCUMENTS_REQUEST_CODE -> addDocumentViewCv.clearSelectedDocument(isAnimate = false)
                    COVER_LETTER_DOCUMENTS_REQUEST_CODE -> addDocumentViewCoverLetter.clearSelectedDocument(isAnimate = false)
                    OTHER_DOCUMENTS_REQUEST_CODE -> addDocumentViewOther.clearSelectedDocument(isAnimate = false)
                }
            }
        }
    }

    /**
     * The title is always set, even to null. The subtitle is set and made visible only when
     * non-blank; otherwise its text and visibility are left unchanged.
     */
    override fun renderListingDetails(title: String?, subTitle: String?) {
        titleTextView.text = title
        if (!subTitle.isNullOrBlank()) {
            subTitleTextView.text = subTitle
            subTitleTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Only non-blank values are written, so a null or blank value never overwrites what is already
     * in a field.
     */
    override fun populateFormDetails(firstName: String?, lastName: String?, phoneNumber: String?, email: String?) {
        if (!firstName.isNullOrBlank()) {
            firstNameEditText.setText(firstName)
        }
        if (!lastName.isNullOrBlank()) {
            lastNameEditText.setText(lastName)
        }
        if (!phoneNumber.isNullOrBlank()) {
            phoneNumberEditText.setText(phoneNumber)
        }
        if (!email.isNullOrBlank()) {
            emailEditText.setText(email)
        }
    }

    /**
     * Loading is shown as a progress dialog under PROGRESS_DIALOG_TAG, and hideLoadingBlocking
     * looks it up by the same tag.
     */
    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    override fun showGenericErrorDialog() {
        showErrorDialog(getString(R.string.error_generic_http))
    }

    override fun showErrorDialog(errorDescription: String) {
        // The dialog is shown only while the fragment is added and resumed; otherwise the generic
        // toast is used. Its "dialog_error" tag matches no branch in onPositiveButtonClick, so OK
        // just closes it.
        if (FragmentUtil.isAdded(this) && isResumed) {
            MessageDialogFragment.show(this@JobApplicationFragment, null, errorDescription, getString(R.string.ok), "dialog_error")
        } else {
            showGenericError()
        }
    }

    override fun handleError(throwable: Throwable) {
        // The connectivity check comes first, so with no network the toast appears whatever the
        // fragment's state. With a connection, the error manager is used only while added and
        // resumed; otherwise the generic toast appears.
        if (!NetworkUtil.isConnected(requireActivity())) {
            Toast.makeText(context, R.string.error_no_network_connection, Toast.LENGTH_LONG).show()
        } else if (FragmentUtil.isAdded(this@JobApplicationFragment) && isResumed) {
            // The error manager is handed the host activity cast to BaseFenreVelActivity, so this
            // branch relies on the fragment being hosted by one.
            errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
        } else {
            showGenericError()
        }
    }

    override fun showJobApplicationSubmittedSuccessfully() {
        Toast.makeText(context, R.string.job_application_submitted_successfully, Toast.LENGTH_SHORT).show()
    }

    /**
     * The completion event is logged before the listener is told, and the listener always receives
     * false from this fragment.
     */
    override fun renderJobApplicationSubmittedSuccessfully(listing: JobListing) {
        analyticsLogger.sendApplyOnlineCompletedEvent("jobApplication", listing)
        listener?.onJobApplicationSent(false)
    }

    /**
     * Each field has a show and clear pair. Phone number and URL have only invalid-data errors,
     * while first name, last name and email also have required-field errors.
     */
    override fun showFirstNameRequiredFieldInputError() {
        showInputError(firstNameEditText, firstNameErrorTextView, R.string.error_required_first_name)
    }

    override fun showFirstNameInvalidDataInputError() {
        showInputError(firstNameEditText, firstNameErrorTextView, R.string.error_invalid_data_first_name)
    }

    override fun clearFirstNameInputError() {
        clearInputError(firstNameErrorTextView)
    }

    override fun showLastNameRequiredFieldInputError() {
        showInputError(lastNameEditText, lastNameErrorTextView, R.string.error_required_last_name)
    }

    override fun showLastNameInvalidDataInputError() {
        showInputError(lastNameEditText, lastNameErrorTextView, R.string.error_invalid_data_last_name)
    }

    override fun clearLastNameInputError() {
        clearInputError(lastNameErrorTextView)
    }

    override fun showEmailRequiredFieldInputError() {
        showInputError(emailEditText, emailErrorTextView, R.string.error_required_email)
    }

    override fun showEmailInvalidDataInputError() {
        showInputError(emailEditText, emailErrorTextView, R.string.error_invalid_data_email)
    }

    override fun clearEmailInputError() {
        clearInputError(emailErrorTextView)
    }

    override fun showPhoneNumberInvalidDataInputError() {
        showInputError(phoneNumberEditText, phoneNumberErrorTextView, R.string.error_invalid_data_phone_number)
    }

    override fun clearPhoneNumberInputError() {
        clearInputError(phoneNumberErrorTextView)
    }

    override fun showUrlInvalidDataInputError() {
        showInputError(urlEditText, urlErrorTextView, R.string.error_invalid_data_url)
    }

    override fun clearUrlInputError() {
        clearInputError(urlErrorTextView)
    }

    /**
     * Shows an input error by animating and showing an error message under the given [EditText] and
     * making it the focused input.
     *
     * @param editText The [EditText] that has an invalid input
     *
     * @param errorTextView The [TextView] that shows the error message under the given [editText]
     *
     * @param stringErrorResource Message of the error displayed to user as [Int] resource.
     */
    private fun showInputError(editText: EditText, errorTextView: TextView, @StringRes stringErrorResource: Int) {
        // The message text is set before the fade-in, so the view never fades in with stale text.
        errorTextView.text = getString(stringErrorResource)
        errorTextView.animateViewFadeIn()
        // Clearing focus first lets requestFocus take focus again when the field was already
        // focused.
        if (editText.isFocused()) {
            editText.clearFocus()
        }
        editText.requestFocus()
    }

    /**
     * Clears input error
     *
     * @param errorTextView View containing error that will be cleared.
     */
    private fun clearInputError(errorTextView: TextView?) {
        // Only fades the view out and leaves its text in place; showInputError overwrites the text
        // on the next error.
        errorTextView?.let {
            errorTextView.animateViewFadeOut()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the dialog tagged "dialog_discard_current_job_application" acts on a positive click, by
     * finishing the host activity.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        when (dialogTag) {
            "dialog_discard_current_job_application" -> requireActivity().finish()
            else -> {
                // Do nothing
            }
        }
    }


    override fun onNegativeButtonClick(dialogTag: String) {
        // Do nothing
    }

    /**
     * The incoming payload is ignored; this page needs nothing from earlier pages.
     */
    override fun willShow(payload: Parcelable?) {
    }

    /**
     * The wizard payload is the selected CV, so it is null whenever no CV is chosen.
     */
    override fun getPayload(): Document? {
        return cvDocument
    }

    /**
     * Submits through the presenter and passes onSuccess along, so the caller's callback depends
     * on the presenter's outcome.
     */
    override fun save(onSuccess: (() -> Unit)?) {
        presenter.submitJobApplication(onSuccess)
    }

    override fun getPresenter(): JobApplicationPresenter = presenter


    override fun getMVPView(): JobApplicationFragment = this

    private fun showGenericError() {
        Toast.makeText(context, R.string.error_generic, Toast.LENGTH_LONG).show()
    }

    /**
     * The defaults pair this with hideProgressDialog through the shared tag; another tag must also
     * be passed when hiding.
     */
    private fun showProgressDialog(message: String = getString(R.string.please_wait), tag: String = PROGRESS_DIALOG_TAG) {
        ProgressDialogFragment.show(this, null, message, false, tag)
    }

    private fun hideProgressDialog(tag: String = PROGRESS_DIALOG_TAG) {
        // Skipped when the fragment is not added. dismissAllowingStateLoss lets dismissal go ahead
        // even after the state has been saved, and the cast assumes the fragment found under the
        // tag is a DialogFragment.
        if (FragmentUtil.isAdded(this@JobApplicationFragment)) {
            requireFragmentManager().findFragmentByTag(tag)?.let {
                (it as DialogFragment).dismissAllowingStateLoss()
            }
        }
    }
}

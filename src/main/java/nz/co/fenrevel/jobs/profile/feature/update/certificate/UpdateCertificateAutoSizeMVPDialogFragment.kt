/*
 * Shows a dialog that adds a certificate to a profile, or edits and deletes one. The presenter
 * owns the form state and calls back through the view methods here to fill fields, show validation
 * errors and report the outcome. The arguments carry a profile id and an optional certificate, and
 * a non-null certificate switches the dialog into edit mode with a delete button. Outcomes go to
 * an OnCertificatesChangeListener, which onCreate resolves from the target fragment or the host
 * activity. Picked documents arrive through onActivityResult and reach the presenter on the next
 * onResume, while chosen dates come back through onDateSet keyed by dialog tag.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.document.view
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getUpdateCertificateComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.update.DatePickerDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateComponent
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.jobs.profile.widget.SelectorButton
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document

/**
 * A dialog fragment for creating or updating a certificate, with an optional attached document.
 */
class UpdateCertificateAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment<UpdateCertificatePresenter, UpdateCertificatePresenter.UpdateCertificateView, UpdateCertificateComponent>(),
    UpdateCertificatePresenter.UpdateCertificateView,
    DatePickerDialogFragment.OnDateSetListener,
    MessageDialogFragment.OnDialogButtonClickListener {

    /**
     * These lateinit fields are filled by inject(); reading any of them before injection has run
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: UpdateCertificatePresenter

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var profileManager: ProfileManager

    /**
     * Resolved once in onCreate and used only to report add, edit, delete or bulk-change outcomes
     * just before the dialog dismisses itself.
     */
    private var listener: OnCertificatesChangeListener? = null

    override fun getMVPView(): UpdateCertificatePresenter.UpdateCertificateView = this

    override fun getPresenter(): UpdateCertificatePresenter = presenter

    override fun getMergeLayoutRes(): Int = R.layout.merge_profile_update_certificate

    /**
     * Exposes the context's external cache directory to the presenter. It is null while the
     * fragment is detached or when the directory is unavailable.
     */
    override val externalCacheDir: File?
        get() = context?.externalCacheDir

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The target fragment is checked before the activity, so when both implement the listener
        // the fragment receives the callbacks. If neither implements it, the dialog fails
        // immediately with ClassCastException, so open it through show() from a listening fragment
        // or host it in a listening activity.
        val targetFragment = targetFragment
        val activity = activity
        listener = when {
            targetFragment is OnCertificatesChangeListener -> targetFragment
            activity is OnCertificatesChangeListener -> activity
            else -> throw ClassCastException(
                "Activity: $activity, or target fragment: $targetFragment must implement " + OnCertificatesChangeListener::class.java.name
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is seeded and the open-screen event is logged only on first creation.
        // After a restore both steps are skipped, so the presenter is not re-seeded and the event
        // is not counted twice.
        if (savedInstanceState == null) {
            // newInstance always stores this key, so the value read here is the id the caller
            // passed.
            presenter.profileId = requireArguments().getInt(ARG_PROFILE_ID)
            if (requireArguments().containsKey(ARG_CERTIFICATE)) {
                presenter.certificate = requireArguments().getParcelable<Certificate>(ARG_CERTIFICATE)
            }
            analyticsLogger.sendOpenScreenEvent(SCREEN_NAME)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // Edit mode is chosen by whether a certificate argument exists. newInstance stores one
        // only when the caller passed a non-null certificate, so add mode shows only Save and edit
        // mode shows Save and Delete.
        if (requireArguments().getParcelable<Certificate>(ARG_CERTIFICATE) != null) {
            toolbar.setTitle(R.string.profile_details_edit_certificate)
            setButtons(getString(R.string.button_save), View.OnClickListener { save() },
                getString(R.string.button_delete), View.OnClickListener {
                    // Delete only opens a confirmation dialog tagged TAG_CONFIRM_DELETE. The
                    // actual deletion happens in onPositiveButtonClick, so cancelling leaves the
                    // certificate untouched.
                    KeyboardUtil.hideKeyboard(requireActivity(), toolbar)
                    analyticsLogger.sendButtonClickEvent(SCREEN_NAME, "profile-delete")
                    MessageDialogFragment.show(
                        this, getString(R.string.delete_certificate_title), getString(R.string.delete_certificate_message),
                        getString(R.string.button_delete), getString(R.string.button_cancel), TAG_CONFIRM_DELETE
                    )
                })
        } else {
            toolbar.setTitle(R.string.profile_details_add_certificate)
            setButtons(getString(R.string.button_save), View.OnClickListener { save() })
        }
        // This runs on every activity creation, including after a restore, so the presenter
        // repaints the form from whatever state it holds.
        presenter.renderCertificate()
    }

    override fun onResume() {
        super.onResume()
        // The document picked in onActivityResult is handed over here and then cleared, so a later
        // resume does not add it a second time. A cancelled pick leaves the field null, and
        // nothing happens.
        pickedDocument?.let { presenter.onAddDocument(it) }
        pickedDocument = null
    }

    private var pickedDocument: Document? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PICK_DOCUMENT -> if (resultCode == Activity.RESULT_OK) {
                // If the result has no document extra this stays null, and onResume does nothing.
                pickedDocument = data?.getParcelableExtra(EXTRA_DOCUMENT)
            }
            // The presenter's temporary document directory is removed whenever the viewer returns,
            // whatever the result code.
            REQUEST_CODE_VIEW_DOCUMENT -> presenter.deleteDocumentsTempDir()
        }
    }

    /**
     * Saving only submits the form. Validation failures come back through the show*Error methods,
     * and success comes back through the onCertificate* callbacks, which also dismiss the dialog.
     */
    private fun save() {
        analyticsLogger.sendButtonClickEvent(SCREEN_NAME, "profile-save")
        KeyboardUtil.hideKeyboard(requireActivity(), requireView().findViewById<Toolbar>(R.id.toolbar))
        presenter.submitUpdateCertificate()
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        // Other dialog tags are ignored, so only the delete confirmation acts on a positive click.
        if (dialogTag == TAG_CONFIRM_DELETE) presenter.deleteCertificate()
    }

    /**
     * Cancelling the delete confirmation needs no action; the form stays as it was.
     */
    override fun onNegativeButtonClick(dialogTag: String) {}

    /**
     * This uses the nullable view rather than requireView, so it returns null instead of throwing
     * once the view is gone.
     */
    override fun getIssuer(): String? = view?.findViewById<EditText>(R.id.issuerEditText)?.text?.toString()

    override fun updateCertificateType(certificateType: String?) {
        requireView().findViewById<AutoCompleteTextView>(R.id.certificateTypeAutoCompleteTextView).setText(certificateType)
    }

    override fun updateIssuer(issuer: String?) {
        requireView().findViewById<EditText>(R.id.issuerEditText).setText(issuer)
    }

    override fun updateIssueDate(date: String) {
        requireView().findViewById<SelectorButton>(R.id.issueDateButtonSelector).setSelectedText(date)
    }

    override fun updateExpiryDate(date: String) {
        requireView().findViewById<SelectorButton>(R.id.expiryDateButtonSelector).setSelectedText(date)
    }

    override fun updateSelectedDocument(fileName: String?) {
        requireView().findViewById<SelectorButton>(R.id.documentSelectorButton).setSelectedText(fileName)
    }

    override fun updateCurrent(current: Boolean) {
        requireView().findViewById<Switch>(R.id.expiryDateSwitch).isChecked = current
    }

    override fun setSelectedDocument(fileName: String) = updateSelectedDocument(fileName)

    override fun resetSelectedDocument() {
        requireView().findViewById<SelectorButton>(R.id.documentSelectorButton).resetSelected()
    }

    override fun initViews() {
        val view = requireView()
        val typeView = view.findViewById<AutoCompleteTextView>(R.id.certificateTypeAutoCompleteTextView)
        // Suggestions for the certificate type come from an adapter backed by the injected profile
        // manager, so injection must have happened before initViews runs.
        val typeAdapter = CertificateProviderAutoCompleteAdapter(requireContext(), profileManager)
        typeView.setAdapter(typeAdapter)
        // Picking a suggestion passes both its id and its name. Typing free text reaches the
        // presenter only through the text watcher below, as a name.
        typeView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val item = typeAdapter.getItemAt(position)
            presenter.selectCertificateType(item.certificateId, item.name)
        }
        typeView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // This fires for every text change, including setText from updateCertificateType and
            // the text filled in when a suggestion is chosen. The presenter therefore sees
            // programmatic changes as well as typed ones.
            override fun afterTextChanged(editable: Editable) {
                presenter.onCertificateTypeChanged(editable.toString())
            }
        })
        view.findViewById<SelectorButton>(R.id.issueDateButtonSelector).setOnDefaultClickListener { presenter.showIssueDateDialog() }
        view.findViewById<SelectorButton>(R.id.expiryDateButtonSelector).setOnDefaultClickListener { presenter.showExpiryDateDialog() }
        // Toggling the switch first hides any expiry error and then notifies the presenter. The
        // listener also fires when updateCurrent changes the checked state in code.
        view.findViewById<Switch>(R.id.expiryDateSwitch).setOnCheckedChangeListener { _, isChecked ->
            view.findViewById<TextView>(R.id.expiryDateErrorTextView).visibility = View.GONE
            presenter.selectCurrent(isChecked)
        }
        // An empty selector opens the documents screen for an OTHER-type document with request
        // code 311. A filled selector views the document, and its reset action removes it.
        view.findViewById<SelectorButton>(R.id.documentSelectorButton).setListeners(
            onDefaultClickListener = {
                JobsDocumentsActivity.startForResult(this, Document.Type.OTHER, null, REQUEST_CODE_PICK_DOCUMENT)
            },
            onSelectedClickListener = { presenter.onViewSelectedDocument() },
            onResetClickListener = { presenter.onRemoveSelectedDocument() }
        )
    }

    override fun hideEndDateView() {
        requireView().findViewById<SelectorButton>(R.id.expiryDateButtonSelector).visibility = View.GONE
    }

    override fun showEndDateView() {
        requireView().findViewById<SelectorButton>(R.id.expiryDateButtonSelector).visibility = View.VISIBLE
    }

    override fun resetEndDateView() {
        requireView().findViewById<SelectorButton>(R.id.expiryDateButtonSelector).resetSelected()
    }

    override fun showIssueDateRequiredError() {
        requireView().findViewById<TextView>(R.id.issueDateErrorTextView).visibility = View.VISIBLE
    }

    override fun showExpiryDateBehindIssueDateError() {
        // One error text view serves both expiry messages, and the text set here decides which one
        // shows. It is hidden again when the switch toggles or an expiry date is picked.
        requireView().findViewById<TextView>(R.id.expiryDateErrorTextView).apply {
            setText(R.string.error_end_date_before_start_date)
            visibility = View.VISIBLE
        }
    }

    override fun showExpiryDateRequiredError() {
        requireView().findViewById<TextView>(R.id.expiryDateErrorTextView).apply {
            setText(R.string.error_end_date_required)
            visibility = View.VISIBLE
        }
    }

    override fun showCertificateTypeRequiredError() {
        requireView().findViewById<AutoCompleteTextView>(R.id.certificateTypeAutoCompleteTextView).error =
            getString(R.string.error_certificate_name_required)
    }

    override fun showGenericError() {
        view?.let { Snackbar.make(it, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show() }
    }

    override fun onCertificatesDeleted(certificateId: Int) {
        // Every outcome callback notifies the listener before dismissing. The listener is never
        // null once onCreate has returned, because onCreate throws instead.
        listener?.onCertificateDeleted(certificateId)
        dismissDialog()
    }

    override fun onCertificateAdded(certificate: Certificate) {
        listener?.onCertificateAdded(certificate)
        dismissDialog()
    }

    override fun onCertificateEdited(certificate: Certificate) {
        listener?.onCertificateEdited(certificate)
        dismissDialog()
    }

    override fun onCertificatesChanged() {
        listener?.onCertificatesChanged()
        dismissDialog()
    }

    override fun showStartDateDialog(issueMonth: Int?, issueYear: Int?) {
        DatePickerDialogFragment.show(this, TAG_PICK_ISSUE_DATE, issueMonth, issueYear)
    }

    override fun showEndDateDialog(expiryMonth: Int?, expiryYear: Int?) {
        DatePickerDialogFragment.show(this, TAG_PICK_EXPIRY_DATE, expiryMonth, expiryYear)
    }

    override fun onDateSet(tag: String?, month: Int, year: Int, startYear: Int, endYear: Int?) {
        // The month and year are formatted once and used for whichever date the tag selects. An
        // unknown tag changes nothing.
        val formatted = Calendar.getInstance().format(month, year)
        when (tag) {
            TAG_PICK_ISSUE_DATE -> {
                // The presenter is updated before the button text, and the related error is hidden
                // so a previous required-date message disappears as soon as a date is chosen.
                presenter.selectStartDate(month, year)
                updateIssueDate(formatted)
                requireView().findViewById<TextView>(R.id.issueDateErrorTextView).visibility = View.GONE
            }
            TAG_PICK_EXPIRY_DATE -> {
                presenter.selectEndDate(month, year)
                updateExpiryDate(formatted)
                requireView().findViewById<TextView>(R.id.expiryDateErrorTextView).visibility = View.GONE
            }
        }
    }

    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    override fun showError(it: Throwable) {
        // The activity is passed only if it is a BaseFenreVelActivity, and null otherwise.
        errorManager.handleError<Any>(activity as? BaseFenreVelActivity, it)
    }

    override fun viewDocument(file: File, document: Document) {
        // The trailing lambda shows the no-viewer toast. When it runs is decided by view().
        // Returning from the viewer triggers the temp-directory cleanup in onActivityResult
        // through request code 312.
        document.view(this, file, getString(R.string.open_document), REQUEST_CODE_VIEW_DOCUMENT) {
            Toast.makeText(context, R.string.error_no_view_app, Toast.LENGTH_SHORT).show()
        }
    }

    override fun createComponent(): UpdateCertificateComponent = getUpdateCertificateComponent()

    override fun inject(component: UpdateCertificateComponent?) {
        // If the component is null, nothing is injected, and the first use of a lateinit field
        // throws.
        component?.inject(this)
    }

    /**
     * Listener to notify when changes occur to certificates on the profile.
     */
    interface OnCertificatesChangeListener {
        fun onCertificateAdded(certificate: Certificate)
        fun onCertificateEdited(certificate: Certificate)
        fun onCertificateDeleted(certificateId: Int)
        fun onCertificatesChanged()
    }

    companion object {
        private const val SCREEN_NAME = "profileUpdateCertificate"
        private const val ARG_PROFILE_ID = "profileId"
        private const val ARG_CERTIFICATE = "certificate"
        private const val EXTRA_DOCUMENT = "document"
        private const val TAG_PICK_ISSUE_DATE = "pick_issue_date"
        private const val TAG_PICK_EXPIRY_DATE = "pick_expiry_date"
        private const val TAG_CONFIRM_DELETE = "confirm_delete_certificate"
        /**
         * These two request codes let onActivityResult tell a document pick (311) apart from a
         * return from viewing a document (312).
         */
        private const val REQUEST_CODE_PICK_DOCUMENT = 311
        private const val REQUEST_CODE_VIEW_DOCUMENT = 312

        /**
         * Setting the target fragment is what lets onCreate find the listener. The request code
         * passed is 0 because results travel through the listener interface rather than
         * onActivityResult.
         */
        fun show(fragment: Fragment, tag: String, profileId: Int, certificate: Certificate? = null) {
            newInstance(profileId, certificate).apply {
                setTargetFragment(fragment, 0)
                show(fragment.requireFragmentManager(), tag)
            }
        }

        fun newInstance(profileId: Int, certificate: Certificate?): UpdateCertificateAutoSizeMVPDialogFragment =
            UpdateCertificateAutoSizeMVPDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROFILE_ID, profileId)
                    // A null certificate is left out of the bundle entirely, which is how
                    // onViewCreated and onActivityCreated tell add mode from edit mode.
                    certificate?.let { putParcelable(ARG_CERTIFICATE, it) }
                }
            }
    }
}

/*
 * Drives the CV step of the profile wizard. Arguments from newInstance give the presenter its
 * profile id and CV resource. Selector-button clicks start the document picker or hand viewing and
 * removal to the presenter, and the presenter answers through the WizardUpdateCVView methods. A
 * picked CV arrives in onActivityResult, waits in pickedDocument and reaches the presenter in the
 * next onResume. As a WizardPage, it takes a CV from the previous page in willShow and offers the
 * presenter's current CV as its payload.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import java.io.File
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.document.view
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdateCVComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVComponent
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.jobs.profile.widget.SelectorButton
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource

/**
 * The wizard's CV page (also usable as a dialog): pick a saved CV, view it or remove it.
 */
class UpdateCVAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment<WizardUpdateCVPresenter, WizardUpdateCVPresenter.WizardUpdateCVView, WizardUpdateCVComponent>(),
    WizardUpdateCVPresenter.WizardUpdateCVView,
    WizardPage {

    /**
     * These fields are lateinit, so reading one before inject(component) has run throws; the
     * members injector writes their backing fields directly.
     */
    @Inject
    internal lateinit var presenter: WizardUpdateCVPresenter

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Set in onAttach. It stays null when neither the target fragment nor the host implements
     * CVUpdatedListener, and then save just runs onSuccess.
     */
    private var listener: CVUpdatedListener? = null

    /**
     * Holds a picked CV between onActivityResult and the next onResume, which passes it to the
     * presenter once and clears it.
     */
    private var pickedDocument: Document? = null

    override fun getMVPView(): WizardUpdateCVPresenter.WizardUpdateCVView = this

    override fun getPresenter(): WizardUpdateCVPresenter = presenter

    override fun getMergeLayoutRes(): Int = R.layout.merge_wizard_update_cv

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target fragment that implements the listener wins over the host activity.
        listener = (targetFragment as? CVUpdatedListener) ?: (context as? CVUpdatedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: after a restore, the arguments are not read into the presenter
        // again and the open-screen event is not resent.
        if (savedInstanceState == null) {
            presenter.profileId = requireArguments().getInt(ARG_PROFILE_ID)
            // May be null, since newInstance accepts a null cvJobResource.
            presenter.cvJobResource = requireArguments().getParcelable(ARG_CV_JOB_RESOURCE)
            analyticsLogger.sendOpenScreenEvent(SCREEN_NAME)
        }
        view.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.profile_details_cv)
        // With no CV selected, the button opens the CV document list under REQUEST_CODE_PICK_CV; a
        // selected CV is viewed on click, and reset removes it. Only select and remove are logged.
        view.findViewById<SelectorButton>(R.id.documentSelectorButton).setListeners(
            onDefaultClickListener = {
                analyticsLogger.sendButtonClickEvent(SCREEN_NAME, "profile-cv-select")
                JobsDocumentsActivity.startForResult(this, Document.Type.CV, null, REQUEST_CODE_PICK_CV)
            },
            onSelectedClickListener = { presenter.viewCV() },
            onResetClickListener = {
                analyticsLogger.sendButtonClickEvent(SCREEN_NAME, "profile-cv-remove")
                presenter.removeCV()
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setButtons(getString(R.string.button_save), View.OnClickListener { save() })
        // This runs after the view exists, so the presenter can render into it straight away.
        presenter.init()
    }

    override fun onResume() {
        super.onResume()
        // Delivering here rather than in onActivityResult hands the document over once the
        // fragment has resumed; clearing it stops a later resume from sending the same document
        // again.
        pickedDocument?.let { presenter.updateCvDocument(it) }
        pickedDocument = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled pick keeps the current CV. A missing intent or extra leaves
            // pickedDocument null, so onResume does nothing.
            REQUEST_CODE_PICK_CV -> if (resultCode == Activity.RESULT_OK) {
                pickedDocument = data?.getParcelableExtra(EXTRA_DOCUMENT)
            }
            // Returning from the viewer deletes the temporary directory whatever the result code.
            REQUEST_CODE_VIEW_CV -> presenter.deleteDocumentsTempDir()
        }
    }

    // WizardPage

    /**
     * The intro page of a job application hands over the CV attached there.
     */
    override fun willShow(payload: Parcelable?) {
        // A payload that isn't a Document, or no payload, reaches the presenter as null.
        presenter.updateJobApplicationCVDocument(payload as? Document)
    }

    /**
     * The next page receives the CV the presenter currently holds, which may be null.
     */
    override fun getPayload(): Parcelable? = presenter.cvDocument

    /**
     * A picked CV is saved on the profile at once (updateCvDocument), so saving the page only moves on.
     */
    override fun save(onSuccess: (() -> Unit)?) {
        listener?.onCVUpdated()
        onSuccess?.invoke()
    }

    // WizardUpdateCVView

    override fun hideLoading() {
        // The view is null once destroyed, so a late presenter call does nothing.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun renderCV(cvDocument: Document) {
        view?.findViewById<SelectorButton>(R.id.documentSelectorButton)?.setSelectedText(cvDocument.fileName)
    }

    override fun showEmptyState() {
        view?.findViewById<SelectorButton>(R.id.documentSelectorButton)?.resetSelected()
    }

    override fun hideLoadingBlocking() {
        // The blocking pair uses the base class's progress dialog, separate from the inline
        // progressBar toggled by showLoading and hideLoading.
        hideProgressDialog()
    }

    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun viewCv(file: File, document: Document) {
        // Opens the file under REQUEST_CODE_VIEW_CV, so returning triggers the temp directory
        // cleanup in onActivityResult. The lambda shows the error_no_view_app toast.
        document.view(this, file, getString(R.string.open_cv), REQUEST_CODE_VIEW_CV) {
            Toast.makeText(context, R.string.error_no_view_app, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showGenericError() {
        Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show()
    }

    override fun showError(throwable: Throwable) {
        // The cast yields null when the host isn't a BaseFenreVelActivity; the throwable is passed
        // on either way.
        errorManager.handleError<Any>(activity as? BaseFenreVelActivity, throwable)
    }

    override fun getExternalCacheDir(): File? = context?.externalCacheDir

    override fun createComponent(): WizardUpdateCVComponent = getProfileUpdateCVComponent()

    override fun inject(component: WizardUpdateCVComponent?) {
        // A null component injects nothing, leaving the lateinit fields unset.
        component?.inject(this)
    }

    /**
     * Notified once the CV is saved on the profile.
     */
    interface CVUpdatedListener {
        fun onCVUpdated()
    }

    companion object {
        private const val SCREEN_NAME = "profileUpdateCv"
        private const val ARG_PROFILE_ID = "profileId"
        private const val ARG_CV_JOB_RESOURCE = "cvJobResource"
        private const val ARG_HIDE_NAVIGATION = "hideNavigation"
        private const val EXTRA_DOCUMENT = "document"
        /**
         * These two request codes let onActivityResult tell a picker result from a viewer return.
         */
        private const val REQUEST_CODE_PICK_CV = 321
        private const val REQUEST_CODE_VIEW_CV = 322

        /**
         * Puts the profile id, CV resource and hideNavigation flag (false by default) into the
         * arguments; onViewCreated reads back the first two.
         */
        fun newInstance(profileId: Int, cvJobResource: JobResource?, hideNavigation: Boolean = false): UpdateCVAutoSizeMVPDialogFragment =
            UpdateCVAutoSizeMVPDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PROFILE_ID, profileId)
                    putParcelable(ARG_CV_JOB_RESOURCE, cvJobResource)
                    putBoolean(ARG_HIDE_NAVIGATION, hideNavigation)
                }
            }
    }
}

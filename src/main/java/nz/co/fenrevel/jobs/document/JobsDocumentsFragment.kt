/*
 * Shows the saved documents of one type, and lets the user upload, view, select and delete them,
 * or hand a chosen one back to the calling activity as its result. The fragment is the MVP view.
 * User actions such as pull-to-refresh, list taps, menu items and dialog buttons go to the
 * injected DocumentsPresenter. The presenter calls back through the DocumentsView methods to
 * switch between the loading, empty and content states. Results from launched activities are only
 * stored in fields and acted on in onResume. An upload goes through a disclaimer check and then a
 * storage permission check before the system picker opens.
 */
package nz.co.fenrevel.jobs.document

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_documents.*
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterFragment
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.NetworkUtil
import nz.co.fenrevel.common.util.applyMaterialThemeColors
import nz.co.fenrevel.common.widget.DividerItemDecoration
import nz.co.fenrevel.jobs.document.DocumentsPresenter.DocumentsView
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager
import nz.co.fenrevel.jobs.document.event.DocumentDeletedEvent
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.Document
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Serves as the presenter's view, the refresh listener, the dialog button listener and both list
 * adapter listeners. One instance therefore receives every callback that drives the presenter.
 */
class JobsDocumentsFragment : MVPPresenterFragment<DocumentsPresenter, DocumentsView, JobsDocumentsComponent>(),
        DocumentsView,
        SwipeRefreshLayout.OnRefreshListener,
        MessageDialogFragment.OnDialogButtonClickListener,
        DocumentsListAdapter.OnViewDocumentListener,
        DocumentsListAdapter.OnDocumentSelectedListener {

    /**
     * Set by inject(component) using the component from createComponent(). onViewCreated and every
     * click handler call it, so injection must be done before the view is created.
     */
    @Inject
    internal lateinit var presenter: DocumentsPresenter

    override fun getPresenter(): DocumentsPresenter = presenter
    @Inject
    lateinit var errorManager: JobsDocumentsErrorManager
    @Inject
    internal lateinit var analyticsLogger: JobsDocumentsAnalyticsLogger

    /**
     * Stays null until onViewCreated builds it. refreshDocuments uses safe calls, so an update
     * that arrives earlier is silently dropped.
     */
    private var documentsAdapter: DocumentsListAdapter? = null
    /**
     * Set by onActivityResult when the document viewer returns, and cleared in onResume after the
     * presenter has deleted its temporary files.
     */
    private var isDeleteDocumentsTempDir = false
    /**
     * The picker's content URI as a string. It is kept here until onResume passes it to the
     * presenter, then set back to null so it is processed only once.
     */
    private var pickedDocumentUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance stores the type with putSerializable. The safe cast gives null both when the
        // argument is missing and when it holds another type, and either case closes the host
        // activity.
        if (requireArguments().get(ARG_DOCUMENT_TYPE) as? Document.Type == null) {
            Timber.e("Document.Type was null in %s", JobsDocumentsFragment::class.java.simpleName)
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_documents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout.applyMaterialThemeColors(requireContext(), ContextCompat.getColor(requireContext(), R.color.colorAccent))
        swipeRefreshLayout.setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen.swipe_refresh_resting_position))
        swipeRefreshLayout.setOnRefreshListener(this)

        // The fragment is passed twice, as the view-document listener and as the selection
        // listener.
        documentsAdapter = DocumentsListAdapter(this, this)
        recyclerView.adapter = documentsAdapter
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL))
        val recyclerLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = recyclerLayoutManager
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Finishes without setting a result here, so any result set earlier stays in place. One
        // example is the canceled result from onOriginallySelectedDocumentNotAvailable.
        cancelButton.setOnClickListener { requireActivity().finish() }
        attachDocumentButton.setOnClickListener {
            analyticsLogger.sendButtonClickEvent(ANALYTICS_SCREEN_NAME, ANALYTICS_BUTTON_NAME_ATTACH)
            // Returns the presenter's current selection under RESULT_EXTRA_DOCUMENT with
            // RESULT_OK. This replaces any result set before.
            val resultIntent = Intent().apply { putExtra(RESULT_EXTRA_DOCUMENT, presenter.selectedDocument) }
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }

        // initialize must run before loadDocuments so the presenter knows the type, the
        // preselected document and the attach flag. This cast has no check of its own and relies
        // on the check in onCreate.
        presenter.initialize(
            requireArguments().get(ARG_DOCUMENT_TYPE) as Document.Type,
            requireArguments().getParcelable(ARG_ORIGINALLY_SELECTED_DOCUMENT),
            requireArguments().getBoolean(ARG_CAN_ATTACH_DOCUMENTS)
        )
        // false marks the first load. onRefresh passes true for a pull-to-refresh.
        presenter.loadDocuments(false)
        analyticsLogger.sendOpenScreenEvent(ANALYTICS_SCREEN_NAME)
    }

    override fun onResume() {
        super.onResume()
        // Picked documents are handled here rather than in onActivityResult, so the presenter's
        // work and any dialogs it triggers start once the fragment has resumed.
        pickedDocumentUri?.let {
            presenter.processPickedDocument(it)
            pickedDocumentUri = null
        }
        // Runs after the viewer closes and removes the temporary copies made for viewing.
        if (isDeleteDocumentsTempDir) {
            presenter.deleteDocumentsTempDir()
            isDeleteDocumentsTempDir = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a pick that returns RESULT_OK with data records a URI, and a canceled pick does
        // nothing. A viewer result sets the cleanup flag unless it comes back as RESULT_OK with
        // data; for example, a RESULT_CANCELED return from the viewer sets the flag.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PICK_DOCUMENT) pickedDocumentUri = data.dataString
        } else if (requestCode == REQUEST_CODE_VIEW_DOCUMENT) {
            isDeleteDocumentsTempDir = true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Timber.d("onRequestPermissionsResult for %s", JobsDocumentsFragment::class.java.simpleName)
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS_STORAGE -> {
                // Only the storage request is handled, and only a single granted result reopens
                // pickDocument. If the user denies, nothing happens and the user has to tap upload
                // again.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickDocument()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This menu only appears after showContent has called setHasOptionsMenu(true).
        // showEmptyState turns it off again.
        inflater.inflate(R.menu.menu_documents, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both actions start a flow, and super's return value is passed on unchanged whether
            // or not an item matched.
            R.id.menu_upload -> uploadDocument()
            R.id.menu_delete -> onDeleteDocumentClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun prepareEmptyStateViews(documentType: Document.Type) {
        val imageResource: Int
        val title: Int
        val body: Int
        // Each type picks its own drawable and strings. The else branch uses the same resources as
        // OTHER, so any other type falls back to the generic documents empty state.
        when (documentType) {
            Document.Type.CV -> {
                imageResource = R.drawable.ic_empty_state_cv
                title = R.string.document_manager_cv_zero_state_title
                body = R.string.document_manager_cv_zero_state_body
            }
            Document.Type.COVER_LETTER -> {
                imageResource = R.drawable.ic_empty_state_cover_letter
                title = R.string.document_manager_cover_letter_zero_state_title
                body = R.string.document_manager_cover_letter_zero_state_body
            }
            Document.Type.OTHER -> {
                imageResource = R.drawable.ic_empty_state_documents
                title = R.string.document_manager_document_zero_state_title
                body = R.string.document_manager_document_zero_state_body
            }
            else -> {
                imageResource = R.drawable.ic_empty_state_documents
                title = R.string.document_manager_document_zero_state_title
                body = R.string.document_manager_document_zero_state_body
            }
        }
        mainImageView.setImageResource(imageResource)
        titleTextView.setText(title)
        bodyTextView.setText(body)
        primaryActionButton.setText(R.string.document_manager_zero_state_action)
        // In the empty state, this button starts the same upload flow as the menu item.
        primaryActionButton.setOnClickListener { uploadDocument() }
    }

    override fun showLoading() {
        // Shows full-screen loading and hides both the list and the empty state. The refresh
        // spinner is stopped so that two indicators never show at once.
        swipeRefreshLayout.isRefreshing = false
        emptyStateViewGroup.visibility = View.GONE
        recyclerView.visibility = View.GONE
        loadingViewGroup.visibility = View.VISIBLE
    }

    override fun showLoadingBlocking() {
        // Shows a modal progress dialog for actions that must block input. hideLoadingBlocking
        // closes it by the same tag.
        showProgressDialog()
    }

    override fun hideLoading() {
        // Shows the list again but leaves the empty state alone. showEmptyState or showContent
        // decides which one stays visible.
        swipeRefreshLayout.isRefreshing = false
        loadingViewGroup.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    override fun showEmptyState() {
        // Hides the options menu and the attach/cancel bar, because there is nothing to delete or
        // attach.
        setHasOptionsMenu(false)
        swipeRefreshLayout.isRefreshing = false
        emptyStateViewGroup.visibility = View.VISIBLE
        if (actionsLinearLayout.visibility != View.GONE) actionsLinearLayout.visibility = View.GONE
    }

    override fun showContent(canAttachDocuments: Boolean) {
        setHasOptionsMenu(true)
        swipeRefreshLayout.isRefreshing = false
        emptyStateViewGroup.visibility = View.GONE
        // Shows the action bar only when attaching is allowed. It never hides the bar, so a bar
        // made visible earlier stays visible.
        if (canAttachDocuments && actionsLinearLayout.visibility != View.VISIBLE) actionsLinearLayout.visibility = View.VISIBLE
    }

    override fun showDocumentUploadedSuccessfully() {
        Toast.makeText(context, R.string.document_manager_document_uploaded, Toast.LENGTH_SHORT).show()
    }

    override fun onDocumentDeletedSuccessfully(documentId: Int) {
        Toast.makeText(context, R.string.document_manager_document_deleted, Toast.LENGTH_SHORT).show()
        // Posts the deleted id on the default EventBus so that other subscribers can drop the
        // document.
        EventBus.getDefault().post(DocumentDeletedEvent(documentId))
    }

    override fun viewDocument(file: File, document: Document) {
        // Launches with REQUEST_CODE_VIEW_DOCUMENT, so the return reaches onActivityResult and
        // starts temp-dir cleanup. The trailing lambda shows a toast in its place.
        document.view(this, file, getString(R.string.document_manager_open_file), REQUEST_CODE_VIEW_DOCUMENT) {
            Toast.makeText(context, getString(R.string.error_no_view_app), Toast.LENGTH_SHORT).show()
        }
    }

    override fun refreshDocuments(documents: CollectionContainer<Document>, selectedDocumentPosition: Int) {
        // The selected position goes to the adapter along with the items, and the whole list is
        // rebound.
        documentsAdapter?.updateDocuments(documents.items, selectedDocumentPosition)
        documentsAdapter?.notifyDataSetChanged()
    }

    override fun onOriginallySelectedDocumentNotAvailable() {
        // Sets a canceled result with a flag but does not finish. The result can still be replaced
        // by a later attach.
        val resultIntent = Intent().apply { putExtra(RESULT_EXTRA_ORIGINALLY_SELECTED_DOCUMENT_NOT_AVAILABLE, true) }
        requireActivity().setResult(Activity.RESULT_CANCELED, resultIntent)
    }

    override fun showUnsupportedDocumentDialog() {
        MessageDialogFragment.show(this, getString(R.string.document_manager_unsupported_document_title),
                getString(R.string.document_manager_unsupported_document_message), getString(R.string.ok), "dialog_unsupported_document")
    }

    override fun showDocumentTooLargeDialog() {
        MessageDialogFragment.show(this, null, getString(R.string.error_document_too_large), getString(R.string.ok), "dialog_error")
    }

    override fun showGenericError() {
        Toast.makeText(context, R.string.error_generic, Toast.LENGTH_LONG).show()
    }

    override fun handleError(e: Throwable) {
        // When offline, the error is reported as a network problem and the screen closes.
        // Otherwise the error goes to errorManager with the host activity cast to
        // BaseFenreVelActivity.
        if (!NetworkUtil.isConnected(requireActivity())) {
            Toast.makeText(context, R.string.error_no_network_connection, Toast.LENGTH_LONG).show()
            requireActivity().finish()
        } else {
            errorManager.handleError<Any>(activity as BaseFenreVelActivity, e)
        }
    }

    // SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        presenter.loadDocuments(true)
        analyticsLogger.sendPullToRefreshEvent(ANALYTICS_SCREEN_NAME)
    }

    private fun uploadDocument() {
        analyticsLogger.sendButtonClickEvent(ANALYTICS_SCREEN_NAME, ANALYTICS_BUTTON_NAME_UPLOAD)
        // The disclaimer text changes when attaching is allowed. Picking continues only from its
        // OK button in onPositiveButtonClick.
        if (shouldDisplayDisclaimer()) {
            val canAttachDocuments = requireArguments().getBoolean(ARG_CAN_ATTACH_DOCUMENTS)
            MessageDialogFragment.show(this,
                    getString(R.string.document_manager_upload_disclaimer_title),
                    getString(if (canAttachDocuments) R.string.document_manager_upload_and_manage_disclaimer_message
                    else R.string.document_manager_upload_disclaimer_message),
                    getString(R.string.button_ok), "dialog_upload_disclaimer")
        } else {
            pickDocument()
        }
    }

    private fun pickDocument() {
        // Without the permission this returns early. onRequestPermissionsResult calls this method
        // again once the permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Timber.d("Storage permission has not been granted for %s", JobsDocumentsFragment::class.java.simpleName)
            requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE), REQUEST_CODE_PERMISSIONS_STORAGE)
            return
        }
        // Clears the current selection before the picker opens.
        presenter.resetSelectedDocumentPosition()
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Accepts any MIME type. CATEGORY_OPENABLE limits the choice to content that can be
            // opened as a stream.
            type = "*/*"
        }
        startActivityForResult(getContentIntent, REQUEST_CODE_PICK_DOCUMENT)
    }

    private fun onDeleteDocumentClicked() {
        analyticsLogger.sendButtonClickEvent(ANALYTICS_SCREEN_NAME, ANALYTICS_BUTTON_NAME_DELETE)
        // With no selection, only the analytics event is sent and no dialog appears. The message
        // includes the selected file's name.
        val selectedDocument = presenter.selectedDocument ?: return
        MessageDialogFragment.show(this, getString(R.string.document_manager_delete_file_title),
                getString(R.string.document_manager_delete_file_message, selectedDocument.fileName),
                getString(R.string.document_manager_delete), getString(R.string.cancel), "dialog_delete_document")
    }

    // OnDialogButtonClickListener
    override fun onPositiveButtonClick(dialogTag: String) {
        // Dialog tags route the buttons. The unsupported-document and error dialogs have no
        // branch, so their OK button only closes them.
        when (dialogTag) {
            "dialog_upload_disclaimer" -> {
                // Saves the next due date before picking, so declining the permission still counts
                // as having accepted the disclaimer.
                updateDisclaimerDate()
                pickDocument()
                analyticsLogger.sendButtonClickEvent(ANALYTICS_SCREEN_NAME, ANALYTICS_BUTTON_NAME_DISCLAIMER_OK)
            }
            "dialog_delete_document" -> presenter.deleteDocument()
        }
    }

    /**
     * Does nothing. A dismissed disclaimer stays due, and a cancelled delete leaves the document
     * in place.
     */
    override fun onNegativeButtonClick(dialogTag: String) {
    }

    // DocumentsListAdapter.OnViewDocumentListener
    override fun onViewDocument(savedDocument: Document) {
        analyticsLogger.sendButtonClickEvent(ANALYTICS_SCREEN_NAME, ANALYTICS_BUTTON_NAME_VIEW)
        presenter.viewDocument(savedDocument)
    }

    // DocumentsListAdapter.OnDocumentSelectedListener
    override fun onDocumentSelected(selectedDocumentPosition: Int) {
        presenter.selectDocument(selectedDocumentPosition)
    }

    private fun showProgressDialog(
        message: String = getString(R.string.please_wait),
        tag: String = PROGRESS_DIALOG_FRAGMENT_TAG
    ) {
        ProgressDialogFragment.show(this, null, message, false, tag)
    }

    private fun hideProgressDialog(
        tag: String = PROGRESS_DIALOG_FRAGMENT_TAG
    ) {
        // Returns early when the fragment is not added, where fragmentManager cannot be relied on.
        // A missing dialog is a no-op thanks to the safe call.
        if (!FragmentUtil.isAdded(this)) return
        val dialogFragment = fragmentManager?.findFragmentByTag(tag) as DialogFragment?
        dialogFragment?.dismiss()
    }

    /**
     * Read again on every access, from the default preferences of the current context.
     */
    private val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The stored value is the next time the disclaimer is due, in milliseconds. The default of 0
     * means it is always shown before the first accepted upload.
     */
    private fun shouldDisplayDisclaimer(): Boolean {
        val now = Calendar.getInstance()
        return now.timeInMillis >= sharedPreferences.getLong(PREF_DOCUMENT_UPLOAD_DISCLAIMER_DATE, 0L)
    }

    private fun updateDisclaimerDate() {
        val nextDisclaimerDate = Calendar.getInstance()
        // Calendar.add clamps the day of the month. For example, accepting on day 31 when the
        // month three ahead has 30 days makes the disclaimer due on day 30.
        nextDisclaimerDate.add(Calendar.MONTH, 3)
        sharedPreferences.edit()
                .putLong(PREF_DOCUMENT_UPLOAD_DISCLAIMER_DATE, nextDisclaimerDate.timeInMillis)
                .apply()
    }

    /**
     * The presenter uses this directory through the DocumentsView interface. It is taken from the
     * context's external cache directory each time it is read.
     */
    override val externalCacheDir: File?
        get() = requireContext().externalCacheDir!!

    override fun getMVPView(): DocumentsView {
        return this
    }

    override fun createComponent(): JobsDocumentsComponent? {
        // Gets the Dagger component from the host activity through the getDocumentsComponent
        // extension.
        return requireActivity().getDocumentsComponent()
    }

    override fun inject(component: JobsDocumentsComponent?) {
        // With a null component nothing is injected, and the lateinit fields stay unset.
        component?.inject(this)
    }

    companion object {

        /**
         * Holds the next time, in epoch milliseconds, that the upload disclaimer is due.
         */
        const val PREF_DOCUMENT_UPLOAD_DISCLAIMER_DATE = "document_upload_disclaimer_date"

        /**
         * A public key so that callers can read the flag from a canceled result.
         */
        const val RESULT_EXTRA_ORIGINALLY_SELECTED_DOCUMENT_NOT_AVAILABLE =
                "originally_selected_document_not_available"

        private const val RESULT_EXTRA_DOCUMENT = "document"

        private const val ARG_DOCUMENT_TYPE = "document_type"
        private const val ARG_ORIGINALLY_SELECTED_DOCUMENT = "originally_selected_document"
        private const val ARG_CAN_ATTACH_DOCUMENTS = "can_attach_documents"

        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "dialog_progress"

        /**
         * Distinct codes route the permission, picker and viewer results to their handlers.
         */
        private const val REQUEST_CODE_PERMISSIONS_STORAGE = 1
        private const val REQUEST_CODE_PICK_DOCUMENT = 228
        private const val REQUEST_CODE_VIEW_DOCUMENT = 227

        private const val ANALYTICS_SCREEN_NAME = "documents"
        private const val ANALYTICS_BUTTON_NAME_UPLOAD = "upload"
        private const val ANALYTICS_BUTTON_NAME_DISCLAIMER_OK = "disclaimer-ok"
        private const val ANALYTICS_BUTTON_NAME_DELETE = "delete"
        private const val ANALYTICS_BUTTON_NAME_VIEW = "view"
        private const val ANALYTICS_BUTTON_NAME_ATTACH = "attach"

        /**
         * showButtons is stored as the can-attach flag. document may be null when nothing was
         * selected before.
         */
        fun newInstance(documentType: Document.Type, document: Document?, showButtons: Boolean): JobsDocumentsFragment {
            val fragment = JobsDocumentsFragment()
            val args = Bundle().apply {
                putSerializable(ARG_DOCUMENT_TYPE, documentType)
                putParcelable(ARG_ORIGINALLY_SELECTED_DOCUMENT, document)
                putBoolean(ARG_CAN_ATTACH_DOCUMENTS, showButtons)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Runs the CV step of a profile wizard. It holds the chosen CV document, the job resource that
 * links that document to a profile, and the profile id, and Icepick keeps all three across state
 * loss. init decides what to show from which of the two CV fields are set, and fetches the
 * document when only the resource is known. Choosing a document renders it and then posts a CV
 * resource for the profile, keeping the id the server returns. removeCV deletes that resource by
 * id. Every network call runs on the io scheduler, reports back on the main thread, and is held in
 * one disposable set that onDestroy clears.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv

import android.os.Bundle

import icepick.Icepick
import icepick.State

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.File

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType

import retrofit2.HttpException

import timber.log.Timber

class WizardUpdateCVPresenter(
    private val profileManager: ProfileManager
) : MVPPresenter<WizardUpdateCVPresenter.WizardUpdateCVView>() {

    @State var cvDocument: Document? = null
    /**
     * Set only after the server accepts a resource in save, or restored from state; its resourceId
     * is what removeCV deletes.
     */
    @State var cvJobResource: JobResource? = null
    @State var profileId: Int? = null

    private val disposables = CompositeDisposable()

    /**
     * Needs both the profile id and the resource id; if either is null, nothing is deleted and the
     * empty state is shown at once.
     */
    fun removeCV() {
        (profileId to cvJobResource?.resourceId)
            .takeIf {
                it.first != null && it.second != null
            }?.let { pair ->

                view?.showLoadingBlocking()
                // The null check above guarantees these non-null assertions hold; the pair is
                // narrowed to non-null types for the delete call.
                pair.first!! to pair.second!!
            }
            ?.let { pair ->

                profileManager.deleteResource(pair.first, pair.second)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val body = it.body()
                        if (!it.isSuccessful || body == null || !body.isSuccess) {
                            // A non-2xx response, an empty body or a body that reports failure is
                            // thrown, so it reaches the error handler below and the CV fields are
                            // not cleared.
                            throw HttpException(it)
                        }

                        cvJobResource = null
                        cvDocument = null
                        view?.showEmptyState()
                        view?.hideLoadingBlocking()
                    }, { throwable ->
                        Timber.e(throwable, "Error deleting jobs profile resource")
                        view?.hideLoadingBlocking()
                        view?.showError(throwable)
                    }).addTo(disposables)

                // Leaves removeCV directly, so the elvis fallback is reached only when the ids
                // were missing.
                return@removeCV
            } ?: view?.showEmptyState()
    }

    /**
     * Temp copies of CVs go in a cvs folder under the view's external cache dir; with no view or
     * no cache dir, the parent is null and File resolves just the child name.
     */
    private fun getDocumentsTempDir(): File = File(view?.getExternalCacheDir(), "cvs")

    /**
     * Disposing pending requests stops their callbacks from reaching the view after it is gone.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    override fun onRestoreState(state: Bundle?) {
        super.onRestoreState(state)
        Icepick.restoreInstanceState(this, state)
    }

    override fun onSaveState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    /**
     * Both fields set renders the CV. A document alone is rendered and then saved to get a
     * resource. A resource alone triggers a fetch of its saved document. Neither shows the empty
     * state.
     */
    fun init() {
        when {
            cvDocument != null && cvJobResource != null -> renderCV()
            cvDocument != null && cvJobResource == null -> updateCvDocument(requireNotNull(cvDocument))
            cvJobResource != null && cvDocument == null -> {
                view?.showLoading()
                profileManager.retrieveResourceSavedDocument(requireNotNull(cvJobResource))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ document ->
                        cvDocument = document.orNull()
                        // If the optional is empty, cvDocument stays null and renderCV falls back
                        // to the empty state.
                        renderCV()
                        view?.hideLoading()
                    }, { throwable ->
                        Timber.w(throwable, "Could not find document")
                        view?.hideLoading()
                        view?.showEmptyState()
                    }).addTo(disposables)
            }
            else -> {
                view?.hideLoading()
                view?.showEmptyState()
            }
        }
    }

    /**
     * A document passed in replaces the CV only while no resource is linked; a null document or an
     * existing resource leaves everything as it is.
     */
    fun updateJobApplicationCVDocument(cv: Document?) {
        cv?.let {
            if (cvJobResource == null) {
                updateCvDocument(it)
            }
        }
    }

    /**
     * Rendering happens before save posts the document, so the view shows it even if the upload
     * then fails.
     */
    fun updateCvDocument(cvDocument: Document) {
        this.cvDocument = cvDocument
        renderCV()
        save()
    }

    /**
     * Copies the saved document into the temp dir and hands the file and the document to the view;
     * an empty result or a missing cvDocument gives a generic error.
     */
    fun viewCV() {
        cvDocument?.let { document ->
            view?.showLoadingBlocking()
            profileManager.saveResourceAsTempFile(document.savedDocumentId, getDocumentsTempDir())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pairOptional ->
                    view?.hideLoadingBlocking()
                    when {
                        pairOptional.isPresent ->
                            view?.viewCv(pairOptional.get().first, pairOptional.get().second)
                        else ->
                            view?.showGenericError()
                    }
                }, { throwable ->
                    view?.hideLoadingBlocking()
                    view?.showError(throwable)
                })?.addTo(disposables)
        } ?: view?.showGenericError()
    }

    /**
     * Returns quietly, with no loader shown, when the profile id or the document is missing.
     * onSuccess runs only after the server accepts the resource.
     */
    fun save(onSuccess: (() -> Unit)? = null) {
        if (validate()) {
            val profileId = profileId ?: return
            val cvDocument = cvDocument ?: return
            view?.showLoadingBlocking()
            // The key is the saved document id as text; the resource id is filled in from the
            // response.
            JobResource(
                type = JobResourceType.CV,
                resourceKey = cvDocument.savedDocumentId.toString(),
                location = JobResourceLocation.INTERNAL
            ).also { jobResource ->
                profileManager.addResource(profileId, jobResource)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val body = it.body()
                        if (!it.isSuccessful || body == null || !body.isSuccess) {
                            throw HttpException(it)
                        }

                        // Storing the returned resourceId is what later lets removeCV delete this
                        // resource.
                        this.cvJobResource = jobResource.copy(resourceId = body.resourceId)
                        view?.hideLoadingBlocking()
                        onSuccess?.invoke()
                    }, { throwable ->
                        Timber.e(throwable, "Error adding jobs profile resource")
                        view?.hideLoadingBlocking()
                        view?.showError(throwable)
                    })
                    .addTo(disposables)
            }
        } else {
            view?.showGenericError()
        }
    }

    fun validate(): Boolean {
        return true
    }

    /**
     * Runs once on io and is not added to the disposable set; a failed delete is logged and then
     * swallowed.
     */
    fun deleteDocumentsTempDir() {
        Completable.fromCallable {
            return@fromCallable getDocumentsTempDir().deleteRecursively()
        }.subscribeOn(Schedulers.io())
            .doOnError { Timber.w(it, "Failed to delete temp dir") }
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Both branches hide the non-blocking loader that init may have shown.
     */
    private fun renderCV() {
        when {
            cvDocument != null -> {
                view?.hideLoading()
                view?.renderCV(requireNotNull(cvDocument))
            }
            else -> {
                view?.hideLoading()
                view?.showEmptyState()
            }
        }
    }

    /**
     * getExternalCacheDir may return null, which getDocumentsTempDir passes on as a null parent.
     */
    interface WizardUpdateCVView : MVPView {
        fun hideLoading()
        fun showLoading()
        fun renderCV(cvDocument: Document)
        fun showEmptyState()
        fun hideLoadingBlocking()
        fun showLoadingBlocking()
        fun viewCv(file: File, document: Document)
        fun showGenericError()
        fun showError(throwable: Throwable)
        fun getExternalCacheDir(): File?
    }
}

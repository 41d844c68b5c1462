/*
 * Holds one certificate being added or edited and keeps it in step with the view, replacing it
 * with a `copy` on every user change rather than mutating it. `profileId` and `certificate`
 * survive recreation through Icepick; `onSaveState` pulls the issuer text in first. Each server
 * call goes through `ProfileManager` on the io scheduler and delivers on the main thread, wrapped
 * in `showLoadingBlocking`/`hideLoadingBlocking`. `submitUpdateCertificate` validates first, then
 * adds or updates depending on whether a certificate id exists. Attached documents are handled as
 * profile resources whose id is kept on the certificate for later removal or viewing.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate

import android.os.Bundle

import icepick.Icepick
import icepick.State

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import nz.co.fenrevel.wrapper.model.response.AddCertificateResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UpdateCertificateResponse

import retrofit2.HttpException

import timber.log.Timber

class UpdateCertificatePresenter(
    private val profileManager: ProfileManager
) : MVPPresenter<UpdateCertificatePresenter.UpdateCertificateView>() {

    /**
     * Disposed in `onDestroy`, which cancels pending requests so their callbacks no longer reach
     * the view; RxJava disposes anything added after that at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null makes `deleteCertificate` and `submitUpdateCertificate` show a generic error, while the
     * document actions silently do nothing.
     */
    @JvmField
    @State
    var profileId: Int? = null

    /**
     * Starts as an empty certificate rather than null, so the `copy`-based setters work for a new
     * entry; with no `certificateId`, submit adds instead of updating.
     */
    @JvmField
    @State
    var certificate: Certificate? = Certificate(null)

    /**
     * Not saved with the state, so after restore it is null and any type text counts as changed.
     * It records the last picked or typed name to tell a real edit from a repeat of the picked
     * one.
     */
    private var certificateTypeName: String? = null

    override fun onRestoreState(state: Bundle?) {
        super.onRestoreState(state)
        Icepick.restoreInstanceState(this, state)
    }

    /**
     * The issuer lives only in the view's text field until `validate` runs, so it is copied into
     * the certificate before the state is written.
     */
    override fun onSaveState(outState: Bundle) {
        certificate = certificate?.copy(issuer = getView()?.getIssuer())
        Icepick.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * A date is shown only when both its month and year are set. When not current and the expiry
     * is incomplete, neither `showEndDateView` nor `hideEndDateView` is called. `initViews` runs
     * last, after every field is filled.
     */
    private fun updateAndInitViews(certificate: Certificate) {
        getView()?.updateCertificateType(certificate.certificateTypeName)
        getView()?.updateIssuer(certificate.issuer)

        certificate.issueMonth?.let { month ->
            certificate.issueYear?.let { year ->
                getView()?.updateIssueDate(Calendar.getInstance().format(month, year))
            }
        }

        getView()?.updateCurrent(certificate.isCurrent ?: false)
        if (certificate.isCurrent == true) {
            getView()?.hideEndDateView()
        } else {
            certificate.expiryMonth?.let { month ->
                certificate.expiryYear?.let { year ->
                    getView()?.updateExpiryDate(Calendar.getInstance().format(month, year))
                    getView()?.showEndDateView()
                }
            }
        }

        getView()?.updateSelectedDocument(certificate.resourceFileName)

        getView()?.initViews()
    }

    /**
     * With no certificate, the field updates are skipped and only `initViews` runs.
     */
    fun renderCertificate() {
        certificate?.let { updateAndInitViews(it) } ?: getView()?.initViews()
    }

    /**
     * The elvis applies to the whole chain, so a missing `profileId` or a missing `certificateId`
     * (an unsaved certificate) both end in `showGenericError`.
     */
    fun deleteCertificate() {
        profileId?.let { profileId ->
            certificate?.certificateId?.let { id ->
                getView()?.showLoadingBlocking()
                disposables.add(profileManager.deleteCertificate(profileId, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val body = it.body()
                        // A 2xx reply with no body or `isSuccess` false is thrown as
                        // `HttpException`; RxJava routes an exception thrown in the success
                        // consumer to the error consumer below.
                        if (it.isSuccessful && body != null && body.isSuccess) {
                            getView()?.hideLoadingBlocking()
                            getView()?.onCertificatesDeleted(id)
                        } else {
                            throw HttpException(it)
                        }
                    }, {
                        Timber.e(it, "Error deleting profile certificate")
                        getView()?.hideLoadingBlocking()
                        getView()?.showError(it)
                    }))
            }
        } ?: getView()?.showGenericError()
    }

    /**
     * The name is remembered so that the text-change callback carrying the same text keeps this
     * type id.
     */
    fun selectCertificateType(id: Int, certificateTypeName: String) {
        this.certificateTypeName = certificateTypeName
        certificate = certificate?.copy(certificateTypeId = id, certificateTypeName = certificateTypeName)
    }

    /**
     * The raw text is compared with the stored name, but the trimmed text is stored. Example:
     * after picking "First Aid", input "First Aid " differs, so "First Aid" is stored and the id
     * is cleared.
     */
    fun onCertificateTypeChanged(certificateType: String) {
        if (certificateType != certificateTypeName) {
            certificateTypeName = certificateType.trim()
            // Free text replaces the previously selected certificate type id
            certificate = certificate?.copy(certificateTypeId = null, certificateTypeName = certificateTypeName)
        }
    }

    fun selectStartDate(month: Int, year: Int) {
        certificate = certificate?.copy(issueMonth = month, issueYear = year)
    }

    fun selectEndDate(month: Int, year: Int) {
        certificate = certificate?.copy(expiryMonth = month, expiryYear = year)
    }

    /**
     * Turning current off does not restore the cleared expiry; `validateEndDate` then requires a
     * new one.
     */
    fun selectCurrent(current: Boolean) {
        if (current) {
            // A current certificate has no expiry date
            certificate = certificate?.copy(expiryMonth = null, expiryYear = null, isCurrent = current)
            getView()?.hideEndDateView()
            getView()?.resetEndDateView()
        } else {
            certificate = certificate?.copy(isCurrent = current)
            getView()?.showEndDateView()
        }
    }

    fun showIssueDateDialog() {
        getView()?.showStartDateDialog(certificate?.issueMonth, certificate?.issueYear)
    }

    fun showExpiryDateDialog() {
        getView()?.showEndDateDialog(certificate?.expiryMonth, certificate?.expiryYear)
    }

    /**
     * Registers the saved document as an internal resource of type OTHER, keyed by its saved id as
     * a string. The returned `resourceId` and the file name are kept so that
     * `onRemoveSelectedDocument` and `onViewSelectedDocument` can use them.
     */
    fun onAddDocument(document: Document) {
        profileId?.let { profileId ->
            getView()?.showLoadingBlocking()
            profileManager.addResource(
                profileId,
                JobResource(
                    resourceKey = document.savedDocumentId.toString(),
                    type = JobResourceType.OTHER,
                    location = JobResourceLocation.INTERNAL
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val body = it.body()
                    if (it.isSuccessful && body != null && body.isSuccess) {
                        certificate = certificate?.copy(
                            resourceId = body.resourceId,
                            resourceFileName = document.fileName
                        )
                        getView()?.setSelectedDocument(document.fileName)
                        getView()?.hideLoadingBlocking()
                    } else {
                        throw HttpException(it)
                    }
                }, {
                    Timber.e(it, "Error adding jobs profile resource")
                    getView()?.hideLoadingBlocking()
                    getView()?.showError(it)
                })
                .addTo(disposables)
        }
    }

    /**
     * Needs a stored `resourceId`; on success both the id and the file name are cleared together.
     */
    fun onRemoveSelectedDocument() {
        profileId?.let { profileId ->
            certificate?.resourceId?.let { resourceId ->
                getView()?.showLoadingBlocking()
                profileManager.deleteResource(profileId, resourceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val body = it.body()
                        if (it.isSuccessful && body != null && body.isSuccess) {
                            certificate = certificate?.copy(
                                resourceId = null,
                                resourceFileName = null
                            )
                            getView()?.resetSelectedDocument()
                            getView()?.hideLoadingBlocking()
                        } else {
                            throw HttpException(it)
                        }
                    }, {
                        Timber.e(it, "Error deleting jobs profile certificate resource")
                        getView()?.hideLoadingBlocking()
                        getView()?.showError(it)
                    })
                    .addTo(disposables)
            }
        }
    }

    /**
     * Reads the resource back, parses its key to an int and saves that document as a temp file. A
     * non-numeric key makes `toInt` throw, which lands in the error consumer. The loading
     * indicator is hidden in the completion callback, not on success.
     */
    fun onViewSelectedDocument() {
        profileId?.let { profileId ->
            certificate?.resourceId?.let { resourceId ->
                getView()?.showLoadingBlocking()
                profileManager
                    .retrieveResource(profileId, resourceId)
                    .flatMap {
                        // The resource key holds the saved document id
                        val documentId: Int? = it.body()?.resourceKey?.let { id -> id.toInt() }
                        if (it.isSuccessful && documentId != null) {
                            profileManager.saveResourceAsTempFile(documentId, getDocumentsTempDir())
                        } else {
                            throw Exception("Failed to obtain document Id: ${it.message()}")
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // An empty result means no file could be produced, so a generic error
                            // is shown instead.
                            if (it.isPresent) {
                                getView()?.viewDocument(it.get().first, it.get().second)
                            } else {
                                getView()?.showGenericError()
                            }
                        },
                        {
                            getView()?.hideLoadingBlocking()
                            getView()?.showError(it)
                        },
                        { getView()?.hideLoadingBlocking() }
                    )
                    .addTo(disposables)
            }
        }
    }

    /**
     * With no view or no cache dir, the parent is null and the result is the relative path
     * "documents".
     */
    private fun getDocumentsTempDir(): File =
        File(getView()?.externalCacheDir, "documents")

    /**
     * Deletes off the main thread; failures are logged and swallowed. The subscription is not
     * added to `disposables`, so it runs on after `onDestroy`.
     */
    fun deleteDocumentsTempDir() {
        val dir = getDocumentsTempDir()
        Observable.fromCallable { dir.deleteRecursively() }
            .subscribeOn(Schedulers.io())
            .doOnError { e -> Timber.w(e, "Failed to delete temp dir") }
            .onErrorResumeNext(Observable.empty())
            .subscribe()
    }

    fun submitUpdateCertificate() {
        // Validation runs before the null checks, so field errors still show when `profileId` is
        // missing.
        var validate = validate()
        profileId?.let { profileId ->
            certificate?.let { certificate ->
                if (validate) {
                    getView()?.showLoadingBlocking()
                    // An existing `certificateId` selects an update; `addCertificate` is used when
                    // there is no id, or when `updateCertificate` returns null.
                    val request = certificate.certificateId?.let {
                        profileManager.updateCertificate(profileId, it, certificate)
                            ?: profileManager.addCertificate(profileId, certificate)
                    } ?: profileManager.addCertificate(profileId, certificate)

                    request
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val body = it.body()
                            val response = body as? GenericResponse
                            // `!= false` lets a body that is not a `GenericResponse` pass.
                            // Example: another body type gives a null `response`, `null != false`
                            // is true, and the else branch calls `onCertificatesChanged`.
                            if (it.isSuccessful && body != null && response?.isSuccess != false) {
                                getView()?.hideLoadingBlocking()
                                when (body) {
                                    is AddCertificateResponse -> {
                                        // The server id is stored so that a second submit updates
                                        // this certificate instead of adding it again.
                                        val new = certificate.copy(certificateId = body.certificateId)
                                        getView()?.onCertificateAdded(new)
                                        this@UpdateCertificatePresenter.certificate = new
                                    }
                                    is UpdateCertificateResponse -> getView()?.onCertificateEdited(certificate)
                                    else -> getView()?.onCertificatesChanged()
                                }
                            } else {
                                throw HttpException(it)
                            }
                        }, {
                            Timber.e(it, "Error updating profile certificate")
                            getView()?.hideLoadingBlocking()
                            getView()?.showError(it)
                        })
                        .addTo(disposables)
                }
            }
        } ?: getView()?.showGenericError()
    }

    /**
     * An empty issuer becomes null, and any other issuer is trimmed. Example: "   " passes
     * `isNotEmpty` and trims to "", not null. The infix `and` does not short-circuit, so all three
     * checks run and every missing-field error shows at once.
     */
    fun validate(): Boolean {
        certificate = certificate?.copy(issuer = getView()?.getIssuer()?.takeIf { it.isNotEmpty() }?.trim())

        return (validateCertificateType()
            and validateStartDate()
            and validateEndDate())
    }

    private fun validateCertificateType(): Boolean {
        val valid = certificate?.certificateTypeName?.isNotBlank() == true

        if (!valid) {
            getView()?.showCertificateTypeRequiredError()
        }

        return valid
    }

    private fun validateStartDate(): Boolean {
        val valid = certificate?.issueMonth != null && certificate?.issueYear != null
        if (!valid) {
            getView()?.showIssueDateRequiredError()
        }
        return valid
    }

    /**
     * Invalid when not current and the expiry is incomplete. Any complete expiry, even on a
     * current certificate, must not precede the issue date; the same month is allowed. Example:
     * issue 5/2020 with expiry 4/2020 fails, 5/2020 passes, 1/2021 passes. A missing issue year
     * counts as 0, so this check then passes.
     */
    private fun validateEndDate(): Boolean {
        val hasEndDate = certificate?.expiryMonth != null && certificate?.expiryYear != null
        val valid = (certificate?.isCurrent ?: false) || hasEndDate

        if (!valid) {
            getView()?.showExpiryDateRequiredError()
            return false
        } else if (hasEndDate) {
            val valid = (certificate?.expiryYear ?: 0) > (certificate?.issueYear ?: 0)
                || ((certificate?.expiryYear ?: 0) == (certificate?.issueYear ?: 0) &&
                    ((certificate?.expiryMonth ?: 0) >= (certificate?.issueMonth ?: 0)))
            if (!valid) {
                getView()?.showExpiryDateBehindIssueDateError()
            }
            return valid
        }

        return valid
    }

    /**
     * Implemented by the screen; `externalCacheDir` is the base for temp document files, and
     * `getIssuer` is the only value the presenter pulls from the view.
     */
    interface UpdateCertificateView : MVPView {
        val externalCacheDir: File?

        fun getIssuer(): String?
        fun updateCertificateType(certificateType: String?)
        fun updateIssuer(issuer: String?)
        fun updateIssueDate(date: String)
        fun updateExpiryDate(date: String)
        fun updateSelectedDocument(fileName: String?)
        fun updateCurrent(current: Boolean)
        fun setSelectedDocument(fileName: String)
        fun resetSelectedDocument()
        fun initViews()
        fun hideEndDateView()
        fun showEndDateView()
        fun resetEndDateView()

        fun showIssueDateRequiredError()
        fun showExpiryDateBehindIssueDateError()
        fun showExpiryDateRequiredError()
        fun showCertificateTypeRequiredError()

        fun showGenericError()
        fun onCertificatesDeleted(certificateId: Int)
        fun onCertificateAdded(certificate: Certificate)
        fun onCertificateEdited(certificate: Certificate)
        fun onCertificatesChanged()

        fun showStartDateDialog(issueMonth: Int?, issueYear: Int?)
        fun showEndDateDialog(expiryMonth: Int?, expiryYear: Int?)
        fun showLoadingBlocking()
        fun hideLoadingBlocking()

        fun showError(it: Throwable)
        fun viewDocument(file: File, document: Document)
    }
}

/*
 * Drives a single-step job application form. render stores the listing and an optional search
 * query id, shows the listing details, and pre-fills the form from the session's member data.
 * submitJobApplication validates every field through the view and builds a JobApplicationRequest
 * from the view's values. It sends the request through ListingManager on an IO thread and handles
 * the result on the main thread. A successful response adds the listing to the watchlist and shows
 * a success state; a failed call or an unsuccessful body hides the blocking loader and shows an
 * error.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.os.Bundle
import android.util.Patterns
import icepick.Icepick
import icepick.State
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager
import nz.co.fenrevel.jobs.apply.manager.ListingManager
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.request.JobApplicationRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class JobApplicationPresenter(
    private val listingManager: ListingManager,
    private val sessionManager: JobApplicationSessionManager,
    private val bucketsManager: JobApplicationBucketsManager
) : MVPPresenter<JobApplicationPresenter.JobApplicationView>() {

    /**
     * Set by render or restored from the saved bundle. Submission, response handling and
     * onSaveState all read it, so it must be set before any of them run.
     */
    private lateinit var listing: JobListing
    /**
     * Optional; when present it is attached to the request as the referring search query id.
     */
    private var searchQueryId: String? = null
    /**
     * Holds the in-flight apply subscription so that onDestroy can cancel it.
     */
    private val compositeDisposable = CompositeDisposable()
    private var applyDisposable: Disposable? = null

    @JvmField
    @State
    var shouldHideLoadingBlocking = false

    override fun onDestroy() {
        // Clearing the disposables stops the pending request's callbacks, and those callbacks
        // normally hide the blocking loader, so this flag tells a later render to hide it instead.
        shouldHideLoadingBlocking = true
        compositeDisposable.clear()
    }

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        // The listing is replaced only when the bundle holds one; otherwise any listing already
        // set stays.
        bundle?.getParcelable<JobListing>(LISTING_KEY)?.let {
            listing = it
        }

        Icepick.restoreInstanceState(this, bundle)
    }

    override fun onSaveState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)
        // Stored under LISTING_KEY, the same key that onRestoreState reads back.
        outState.putParcelable(LISTING_KEY, listing)
        super.onSaveState(outState)
    }

    fun render(listing: JobListing, searchQueryId: String?) {
        this.listing = listing
        this.searchQueryId = searchQueryId

        if (shouldHideLoadingBlocking) {
            shouldHideLoadingBlocking = false
            view?.hideLoadingBlocking()
        }

        view?.renderListingDetails(this.listing.title, this.listing.company)

        // Pre-fills the form with the member details held by the session manager.
        view?.populateFormDetails(
            sessionManager.memberFirstName,
            sessionManager.memberLastName,
            sessionManager.memberPhoneNumber,
            sessionManager.memberEmailAddress
        )
    }

    fun submitJobApplication(
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ): Boolean {
        // Validation runs before the values are read, so every field's error message is shown or
        // cleared even when the method then returns early.
        val formIsValid = validateForm()

        val firstName = view?.firstName
        val lastName = view?.lastName
        val email = view?.email

        if (!formIsValid) {
            return false
        }

        if (firstName == null || lastName == null || email == null) {
            // Shouldn't happen if the form is valid... handle generically
            view?.showGenericErrorDialog()
            return false
        }

        // The builder starts from the three required values, and each request built here asks for
        // an email copy for the applicant; the optional fields and attachments below are set only
        // when non-null.
        @Suppress("DEPRECATION")
        val jobApplicationRequestBuilder = JobApplicationRequest.Builder(firstName, lastName, email)
            .setSendEmailCopyToApplicant(true)
        view?.phoneNumber?.let { jobApplicationRequestBuilder.setContactPhoneNumber(it) }
        view?.url?.let { jobApplicationRequestBuilder.setUrl(it) }
        view?.message?.let { jobApplicationRequestBuilder.setMessage(it) }
        view?.cvDocument?.let { jobApplicationRequestBuilder.setCvAttachment(it) }
        view?.coverLetterDocument?.let { jobApplicationRequestBuilder.setCoverLetterAttachment(it) }
        view?.otherDocument?.let { jobApplicationRequestBuilder.setOtherAttachment(it) }
        searchQueryId?.let { jobApplicationRequestBuilder.setReferringSearchQueryId(it) }

        // The blocking loader stays up until processJobApplicationResponse or
        // handleJobApplicationError hides it.
        view?.showLoadingBlocking()
        @Suppress("DEPRECATION")
        applyDisposable = listingManager.applyForAJob(
            listing.listingId,
            jobApplicationRequestBuilder.build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Response<GenericResponse>> {
                // Success needs both a 2xx HTTP status and a non-null body. Anything else is
                // thrown as an HttpException, which RxJava routes from this consumer to the error
                // consumer below.
                override fun accept(response: Response<GenericResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        processJobApplicationResponse(body)

                        // onSuccess runs after the view has been updated, and it also fires when
                        // the body itself reports failure.
                        onSuccess?.invoke()
                    } else {
                        throw HttpException(response)
                    }
                }

            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    Timber.e(throwable, "Could not submit job application")

                    // onError runs before the loader is hidden and before the view handles the
                    // throwable.
                    onError?.invoke()

                    handleJobApplicationError(throwable)
                }

            })
        // Registering the subscription lets onDestroy cancel an in-flight application.
        applyDisposable?.let { compositeDisposable.add(it) }

        return false
    }

    /**
     * Handles a body that has already passed the HTTP check; the body's own isSuccess flag then
     * decides between the success and error paths.
     */
    fun processJobApplicationResponse(response: GenericResponse) {
        view?.hideLoadingBlocking()

        if (response.isSuccess) {
            // The listing is added to the watchlist before the success message and success screen
            // are shown.
            bucketsManager.addToWatchlist(listing)

            view?.showJobApplicationSubmittedSuccessfully()
            view?.renderJobApplicationSubmittedSuccessfully(listing)
        } else {
            // A non-blank description from the server is shown as it is; a null or blank one falls
            // back to the generic error dialog.
            if (!response.description.isNullOrBlank()) {
                view?.showErrorDialog(response.description!!)
            } else {
                view?.showGenericErrorDialog()
            }
        }
    }

    private fun handleJobApplicationError(e: Throwable) {
        view?.hideLoadingBlocking()

        view?.handleError(e)
    }

    fun validateForm(): Boolean {
        val firstNameIsValid = validateFirstName(view?.firstName)
        val lastNameIsValid = validateLastName(view?.lastName)
        val emailIsValid = validateEmail(view?.email)
        val phoneNumberIsValid = validatePhoneNumber(view?.phoneNumber)
        val urlIsValid = validateUrl(view?.url)

        // All five validators have already run into local values, so every field's error state is
        // updated before the results are combined. One invalid field makes the whole form invalid.
        return firstNameIsValid and
            lastNameIsValid and
            emailIsValid and
            phoneNumberIsValid and
            urlIsValid
    }

    fun initialize() {
    }

    /**
     * First name is required and has no pattern, so any non-blank value is VALID and only a blank
     * or null value gives REQUIRED; INVALID cannot come back here, and the same holds for the last
     * name.
     */
    private fun validateFirstName(firstName: String?): Boolean {
        val firstNameValidationResult = validateInputValue(
            value = firstName,
            requiredField = true
        )

        when (firstNameValidationResult) {
            ValidationResult.REQUIRED -> {
                view?.showFirstNameRequiredFieldInputError()
            }
            ValidationResult.INVALID -> {
                view?.showFirstNameInvalidDataInputError()
            }
            ValidationResult.VALID -> {
                view?.clearFirstNameInputError()
            }
        }

        return firstNameValidationResult == ValidationResult.VALID
    }

    private fun validateLastName(lastName: String?): Boolean {
        val lastNameValidationResult = validateInputValue(
            value = lastName,
            requiredField = true
        )

        when (lastNameValidationResult) {
            ValidationResult.REQUIRED -> {
                view?.showLastNameRequiredFieldInputError()
            }
            ValidationResult.INVALID -> {
                view?.showLastNameInvalidDataInputError()
            }
            ValidationResult.VALID -> {
                view?.clearLastNameInputError()
            }
        }

        return lastNameValidationResult == ValidationResult.VALID
    }

    /**
     * Email is required and must fully match Patterns.EMAIL_ADDRESS, so a blank value gives
     * REQUIRED and "name@" gives INVALID.
     */
    private fun validateEmail(email: String?): Boolean {
        val emailValidationResult = validateInputValue(
            value = email,
            patternToValidate = Patterns.EMAIL_ADDRESS,
            requiredField = true
        )

        when (emailValidationResult) {
            ValidationResult.REQUIRED -> {
                view?.showEmailRequiredFieldInputError()
            }
            ValidationResult.INVALID -> {
                view?.showEmailInvalidDataInputError()
            }
            ValidationResult.VALID -> {
                view?.clearEmailInputError()
            }
        }

        return emailValidationResult == ValidationResult.VALID
    }

    /**
     * Phone is optional, so a blank or null value counts as VALID. REQUIRED cannot occur, which
     * means the else branch only handles INVALID from a non-blank value that fails Patterns.PHONE.
     */
    private fun validatePhoneNumber(phoneNumber: String?): Boolean {
        val phoneNumberValidationResult = validateInputValue(
            value = phoneNumber,
            patternToValidate = Patterns.PHONE,
            requiredField = false
        )

        when (phoneNumberValidationResult) {
            ValidationResult.VALID -> {
                view?.clearPhoneNumberInputError()
            }
            else -> {
                view?.showPhoneNumberInvalidDataInputError()
            }
        }

        return phoneNumberValidationResult == ValidationResult.VALID
    }

    /**
     * The URL follows the same optional rule, checked against Patterns.WEB_URL.
     */
    private fun validateUrl(url: String?): Boolean {
        val urlValidationResult = validateInputValue(
            value = url,
            patternToValidate = Patterns.WEB_URL,
            requiredField = false
        )

        when (urlValidationResult) {
            ValidationResult.VALID -> {
                view?.clearUrlInputError()
            }
            else -> {
                view?.showUrlInvalidDataInputError()
            }
        }

        return urlValidationResult == ValidationResult.VALID
    }

    private fun validateInputValue(
        value: String?,
        patternToValidate: Pattern? = null,
        requiredField: Boolean
    ): ValidationResult {
        if (value.isNullOrBlank()) {
            return if (requiredField) ValidationResult.REQUIRED else ValidationResult.VALID
        } else if (patternToValidate != null) {
            return if (patternToValidate.matcher(value!!).matches()) {
                ValidationResult.VALID
            } else {
                ValidationResult.INVALID
            }
        }

        return ValidationResult.VALID
    }

    /**
     * REQUIRED means a blank required field, and INVALID means a non-blank value that fails its
     * pattern.
     */
    enum class ValidationResult {
        VALID,
        REQUIRED,
        INVALID
    }

    /**
     * The presenter reads the form values from this view and calls it back for field errors,
     * loaders, dialogs and results.
     */
    interface JobApplicationView : MVPView {

        val firstName: String?
        val lastName: String?
        val email: String?
        val phoneNumber: String?
        val url: String?
        val message: String?
        val cvDocument: Document?
        val coverLetterDocument: Document?
        val otherDocument: Document?

        fun showGenericErrorDialog()
        fun showErrorDialog(description: String)

        fun showLoadingBlocking()
        fun hideLoadingBlocking()

        fun showFirstNameRequiredFieldInputError()
        fun showFirstNameInvalidDataInputError()
        fun clearFirstNameInputError()

        fun showLastNameRequiredFieldInputError()
        fun showLastNameInvalidDataInputError()
        fun clearLastNameInputError()

        fun showEmailRequiredFieldInputError()
        fun showEmailInvalidDataInputError()
        fun clearEmailInputError()

        fun showPhoneNumberInvalidDataInputError()
        fun clearPhoneNumberInputError()

        fun showUrlInvalidDataInputError()
        fun clearUrlInputError()

        fun renderListingDetails(title: String?, company: String?)
        fun showJobApplicationSubmittedSuccessfully()
        fun renderJobApplicationSubmittedSuccessfully(listing: JobListing)
        /**
         * Parameters come in the order first name, last name, phone number, email, which render
         * follows.
         */
        fun populateFormDetails(firstName: String?, lastName: String?, phoneNumber: String?, email: String?)

        fun handleError(throwable: Throwable)
    }

    /**
     * LISTING_KEY names the listing's entry in the saved bundle.
     */
    private companion object {
        const val LISTING_KEY = "listing"
    }
}

package nz.co.fenrevel.jobs.apply.feature.changecontactdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nz.co.fenrevel.common.util.InputFieldValidationUtil
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails

class ChangeContactDetailsViewModel(
    private val analyticsLogger: JobApplicationAnalyticsLogger,
) : ViewModel() {

    /**
     * Holds only the latest state. Each loadContactDetails call replaces it, and assigning value
     * must happen on the main thread.
     */
    val contactDetailsState = MutableLiveData<ContactDetailsState>()

    /**
     * Load initial contact details. In the case where `null` is passed, an empty [ContactDetails]
     * object will be used.
     */
    fun loadContactDetails(contactDetails: ContactDetails?) {
        // A null input still produces a full state. The validators travel inside the state, so the
        // fragment uses the rules without reaching into this class.
        contactDetailsState.value = ContactDetailsState(
            contactDetails ?: ContactDetails(),
            ::validateName,
            ::validateEmail,
            ::validateMobileNumber,
        )
    }

    fun logPageView() {
        // Logs a fixed screen name on every call, so each call records another page view.
        analyticsLogger.sendOpenScreenEvent("application-edit-details")
    }

    /**
     * A name is valid if the string is non-blank.
     *
     * `true` for valid; `false` otherwise.
     */
    private fun validateName(name: String?): Boolean = name.isNullOrBlank().not()

    /**
     * Email addresses are validated by [InputFieldValidationUtil].
     *
     * `true` for valid; `false` otherwise.
     */
    private fun validateEmail(email: String): Boolean = InputFieldValidationUtil.isValidEmail(email)

    /**
     * Phone numbers are only validated if the string is non-blank (i.e. it is optional).
     *
     * `true` for valid; `false` otherwise.
     */
    private fun validateMobileNumber(mobile: String?): Boolean =
        mobile.isNullOrBlank() || with(InputFieldValidationUtil) { mobile.isValidMobileNumber() }
}

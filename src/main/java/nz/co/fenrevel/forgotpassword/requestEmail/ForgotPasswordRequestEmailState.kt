/*
 * Holds the request-email screen's parcelable state. Each event is reduced into a new copy and the
 * current instance is never modified.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class ForgotPasswordRequestEmailState(
    val suggestedEmail: String? = null,
    val isLoading: Boolean = false,
    val isMissingEmail: Boolean = false
) : ParcelableState<ForgotPasswordRequestEmailEvent, ForgotPasswordRequestEmailState> {
    /**
     * StartLoading clears isMissingEmail, so a new submission hides the earlier flag. Only
     * SetEmailMissing sets the flag again, and StopLoading leaves it unchanged.
     */
    override fun reduce(event: ForgotPasswordRequestEmailEvent): ForgotPasswordRequestEmailState {
        return when (event) {
            is ForgotPasswordRequestEmailEvent.ProvideSuggestedEmail -> copy(
                suggestedEmail = event.email
            )
            is ForgotPasswordRequestEmailEvent.StartLoading -> copy(
                isLoading = true,
                isMissingEmail = false
            )
            is ForgotPasswordRequestEmailEvent.StopLoading -> copy(isLoading = false)
            is ForgotPasswordRequestEmailEvent.SetEmailMissing -> copy(isMissingEmail = true)
        }
    }
}

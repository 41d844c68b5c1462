/*
 * Keeps the signed-in member's profile in memory, mirrored in the private "credentials" shared
 * preferences, and publishes login state through a BehaviorSubject. On construction the fields are
 * read back from preferences and the initial login flag is emitted, so subscribers always receive
 * a current value. saveAuthenticatedProfile writes a Summary to preferences and fields, then emits
 * true. clear nulls the fields, emits false, wipes both preference files, empties the watchlist
 * and discarded models, resets the profile user property and posts a logout event.
 */
package nz.co.fenrevel.jobs.data

import android.content.Context
import android.preference.PreferenceManager

import io.reactivex.subjects.BehaviorSubject

import nz.co.fenrevel.jobs.analytics.firebase.FirebaseUserPropertiesLogger
import nz.co.fenrevel.jobs.event.MemberLoggedOutEvent
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.response.MemberResponse

import org.greenrobot.eventbus.EventBus

class Session(private val context: Context, isInitiallyLoggedIn: Boolean) {
    var memberUserId: String? = null
        private set
    var memberNickname: String? = null
        private set
    var memberFirstName: String? = null
        private set
    var memberLastName: String? = null
        private set
    var memberEmailAddress: String? = null
        private set
    var memberPhoneNumber: String? = null
        private set
    var memberPhotoUrl: String? = null
        private set
    var externalTrackingToken: String? = null
        private set
    /**
     * Used only for the first emission; setLoggedIn does not assign it, so the subject, not this
     * field, carries the current state.
     */
    private var isLoggedIn: Boolean = isInitiallyLoggedIn

    /**
     * Replays the latest login state to each new subscriber.
     */
    val loginStatePublishSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // Keys that are missing read as null, so a fresh install starts with every profile field
        // null.
        val sharedPreferences = context.getSharedPreferences("credentials", Context.MODE_PRIVATE)
        memberUserId = sharedPreferences.getString("credentials_user_id", null)
        memberNickname = sharedPreferences.getString("credentials_user_nickname", null)
        memberFirstName = sharedPreferences.getString("credentials_first_name", null)
        memberLastName = sharedPreferences.getString("credentials_last_name", null)
        memberEmailAddress = sharedPreferences.getString("credentials_email_address", null)
        memberPhoneNumber = sharedPreferences.getString("credentials_phone_number", null)
        memberPhotoUrl = sharedPreferences.getString("credentials_photo_url", null)
        externalTrackingToken = sharedPreferences.getString("externalTrackingToken", null)

        loginStatePublishSubject.onNext(isLoggedIn)
    }

    private fun setLoggedIn(newValue: Boolean) {
        // The login state is only published, not saved in preferences
        loginStatePublishSubject.onNext(newValue)
    }


    /**
     * The fields and the subject are reset before the logout event is posted last, so listeners
     * see an already cleared session.
     */
    fun clear(bucketsManager: BucketsManager) {
        memberFirstName = null
        memberLastName = null
        memberEmailAddress = null
        memberNickname = null
        memberPhoneNumber = null
        memberPhotoUrl = null
        memberUserId = null
        externalTrackingToken = null
        setLoggedIn(false)

        clearAllSharedPreferences()

        bucketsManager.watchlistModel.clear()
        bucketsManager.discardedModel.clear()

        FirebaseUserPropertiesLogger.setHasProfileUserProperty(context, null)

        EventBus.getDefault().post(MemberLoggedOutEvent())
    }

    fun clearAllSharedPreferences() {
        // Clear both the credentials and the default shared preferences
        context.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit().clear().apply()
        // This wipes the entire default preference file, so every value stored there is lost, not
        // only login data.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
    }

    private fun savePublicProfile(memberResponse: MemberResponse) {
        // The photo URL is overwritten only when the response has a photo; otherwise the
        // previously stored URL stays.
        if (memberResponse.hasPhoto()) {
            context.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit()
                    .putString("credentials_photo_url", memberResponse.photo)
                    .apply()
            memberPhotoUrl = memberResponse.photo
        }
    }

    fun saveAuthenticatedProfile(summary: Summary) {
        val firstName = summary.firstName
        val lastName = summary.lastName
        val emailAddress = summary.email
        val nickname = summary.nickname
        val phoneNumber = summary.mobilePhoneNumber
        val externalTrackingToken = summary.externalTrackingToken
        // memberToken is written to preferences but is not kept in a field, and the constructor
        // does not read it back.
        val memberToken = summary.memberToken
        val userId = summary.memberId.toString()

        // apply() writes asynchronously; the fields are set right after it, so the in-memory
        // values are current even before the write finishes.
        context.getSharedPreferences("credentials", Context.MODE_PRIVATE).edit()
                .putString("credentials_first_name", firstName)
                .putString("credentials_last_name", lastName)
                .putString("credentials_email_address", emailAddress)
                .putString("credentials_user_nickname", nickname)
                .putString("credentials_phone_number", phoneNumber)
                .putString("externalTrackingToken", externalTrackingToken)
                .putString("memberToken", memberToken)
                .putString("credentials_user_id", userId)
                .apply()

        memberFirstName = firstName
        memberLastName = lastName
        memberEmailAddress = emailAddress
        memberPhoneNumber = phoneNumber
        memberNickname = nickname
        this.externalTrackingToken = externalTrackingToken
        memberUserId = userId
        savePublicProfile(summary.memberProfile)
        // True is emitted only after the fields and the photo are set, so subscribers reacting to
        // login see the new profile.
        setLoggedIn(true)
    }
}

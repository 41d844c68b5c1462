package nz.co.fenrevel.jobs.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger
import nz.co.fenrevel.jobs.dagger.applicationComponent
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import timber.log.Timber

class FenreVelFirebaseMessagingService : FirebaseMessagingService() {

    // Sending analytics must be set up.
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here, before any message arrives. showProfileNotification reads
        // the lateinit analyticsLogger and would throw if it were still unset.
        applicationComponent.inject(this)
    }

    /**
     * Called when message is received.
     *
     * <P>NOTE: only notification messages with a title, a body and the profile wizard key are shown;
     * anything else is logged.
     *
     * @param remoteMessage Object representing the message received from FirebaseMessaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only pushes with a notification payload are considered. Pure data messages are logged
        // and dropped.
        if (remoteMessage.notification != null) {
            val notificationTitle = remoteMessage.notification?.title
            val notificationMessage = remoteMessage.notification?.body
            when {
                // All three are required. If the title, the body or the openProfileWizard data key
                // is missing, the push is only logged.
                notificationTitle != null && notificationMessage != null &&
                        remoteMessage.data.containsKey("openProfileWizard") -> {
                    // Push notification about completing your profile.
                    showProfileNotification(notificationTitle, notificationMessage)
                }
                else -> Timber.w("Unsupported push notification, $remoteMessage")
            }
        } else {
            // Data messages are not handled.
            Timber.w("Unsupported push, ${remoteMessage.messageType}")
        }
    }

    /**
     * When device has information about prompting the applicant to complete their profile.
     *
     * @param notificationTitle   String which is the notification title.
     * @param notificationMessage String which is the message to display to the applicant.
     */
    private fun showProfileNotification(notificationTitle: String, notificationMessage: String) {
        analyticsLogger.sendOpenScreenEvent("showProfileNotification")

        val profileNotificationIntent = Intent(this, MainActivity::class.java).apply {
            // Stored as the string "true", not a Boolean.
            putExtra("openProfileWizard", "true")
            // Clears any activities above an existing MainActivity instead of stacking another
            // copy on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val requestCode = 0
        // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE is required for targets on
        // Android 12 and later.
        val resultPendingIntent: PendingIntent? = PendingIntent.getActivity(
            this,
            requestCode,
            profileNotificationIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // Create notification object.
        val notificationChannelId = getString(R.string.push_notification_channel_id_tips)
        // On Android 8 and later, the channel's own sound setting takes precedence over this one.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId).apply {
            setSmallIcon(R.drawable.icon_notification)
            setContentTitle(notificationTitle)
            setContentText(notificationMessage)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setColor(ContextCompat.getColor(this@FenreVelFirebaseMessagingService, R.color.colorPrimary))
            setContentIntent(resultPendingIntent)
        }

        // Send the notification.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // The fixed ID 0 means a newer profile notification replaces any earlier one still
        // showing.
        notificationManager?.notify(0, notificationBuilder.build())
    }
}

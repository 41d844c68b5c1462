/*
 * Feeds a push message straight to the app's Firebase messaging service and follows it to the
 * screen it opens. The RemoteMessage is built from a Bundle of notification keys: a title, a body
 * and an openProfileWizard data entry. The test reads back the notification posted under id 0 from
 * the shadow NotificationManager. It then builds the main screen from the intent saved in that
 * notification's PendingIntent, and expects the bottom navigation to land on the Profile tab.
 */
package nz.co.fenrevel.jobs.shell

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.fcm.FenreVelFirebaseMessagingService
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile-completion push: its notification, and tapping it opens the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class ProfilePushTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun profilePushShowsANotificationThatOpensTheProfileTab() {
        val push = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Finish your profile")
            putString("gcm.notification.body", "Employers can find you once it's done.")
            putString("openProfileWizard", "true")
        })
        // The service is created but never bound or started; onMessageReceived is called directly
        // on the test thread.
        Robolectric.buildService(FenreVelFirebaseMessagingService::class.java).create().get().onMessageReceived(push)

        val app = RuntimeEnvironment.getApplication()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(0)
        assertEquals("Finish your profile", shadowOf(notification).contentTitle)
        assertEquals("Employers can find you once it's done.", shadowOf(notification).contentText)
        // The PendingIntent is never sent. Its saved intent is handed to the activity controller,
        // standing in for the system launching it on a tap.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        // Gives the main screen time to act on the intent's extra before the selected tab is read.
        idleUntil(millis = 1000)
        assertEquals(R.id.tab_profile, main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
    }
}

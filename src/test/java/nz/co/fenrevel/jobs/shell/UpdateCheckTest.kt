package nz.co.fenrevel.jobs.shell

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.feature.playcore.PlayCoreManager
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * The checks the main screen makes on each resume: Google Play services (missing on this device, so the
 * resolution dialog), and an app update that remote config marks critical for this version. The Play Store's
 * update service can't be had here, so Play Core's own FakeAppUpdateManager answers for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class UpdateCheckTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun playServicesMissingAndACriticalUpdateBlockTheMainScreen() {
        val (controller, store) = mainWithAnUpdateCriticalFor("[{\"min\": 100, \"max\": 114}]")
        val main = controller.get()
        controller.start().postCreate(null).resume().visible()

        val playServices = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertTrue(playServices.isShowing)
        assertFalse(shadowOf(playServices).isCancelable)
        assertEquals("Jobs won't run without Google Play services, which are not supported by your device.",
            playServices.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(idleUntil({ store.isImmediateFlowVisible }, 5000))
        // The member leaves the update screen: Play answers the update's request code (507), and the app closes.
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onActivityResult", ReflectionHelpers.ClassParameter.from(Int::class.java, 507),
            ReflectionHelpers.ClassParameter.from(Int::class.java, Activity.RESULT_CANCELED), ReflectionHelpers.ClassParameter.from(Intent::class.java, null))
        assertTrue(main.isFinishing)
    }

    @Test
    fun aCriticalUpdateIsAskedForByTheInstalledVersionCode() {
        val (controller, store) = mainWithAnUpdateCriticalFor("[{\"min\": 140, \"max\": 160}]")
        val main = controller.get()
        shadowOf(main.packageManager).getInternalMutablePackageInfo(main.packageName).versionCode = 150
        controller.start().postCreate(null).resume().visible()

        assertTrue(idleUntil({ store.isImmediateFlowVisible }, 5000))
    }

    /** The main screen, created, with Play Core's fake store offering an update and remote config marking [ranges] critical. */
    private fun mainWithAnUpdateCriticalFor(ranges: String): Pair<ActivityController<MainActivity>, FakeAppUpdateManager> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val main = controller.get()
        val store = FakeAppUpdateManager(main).apply { setUpdateAvailable(200) }
        val checks = ReflectionHelpers.getField<PlayCoreManager>(main, "playCoreManager")
        ReflectionHelpers.setField(main, "playCoreManager", PlayCoreManager(dagger.Lazy<AppUpdateManager> { store },
            ReflectionHelpers.getField(checks, "appConfig"), ReflectionHelpers.getField(checks, "objectMapper")))
        ReflectionHelpers.getField<AppConfig>(main, "appConfig").misc.immediateUpdateVersionCodeRanges = ranges
        return controller to store
    }
}

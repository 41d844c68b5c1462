/*
 * Checks that Home shows its welcome dialog on the first launch after an app update, and does not
 * show it on the next launch once it has been dismissed. The package info is altered so the app
 * reads as updated, and MainActivity is then built twice within one test. Dialogs are found
 * through Robolectric's record of shown dialogs and matched by the text in their views, which
 * texts collects.
 */
package nz.co.fenrevel.jobs.entry

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class OnBoardingTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /**
     * Gathers non-blank texts depth first, in child order. Unlike textsIn it ignores visibility;
     * welcome() makes up for that by also checking isShowing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeWelcomesOnceAfterAnUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // The app was updated since it was installed: Home's welcome is for users of the earlier version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime = 1_000
        // A lambda, so each call reads the dialog list afresh. getShownDialogs keeps dialogs after
        // they are dismissed, hence the isShowing filter.
        val welcome = { ShadowDialog.getShownDialogs().filter { it.isShowing && "Welcome" in texts(it.window!!.decorView) } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(idleUntil({ welcome().isNotEmpty() }))
        // single() also fails the test if the welcome was shown twice.
        welcome().single().findViewById<View>(R.id.showMeButton)!!.performClick()
        idleUntil(millis = 500)
        assertTrue(welcome().isEmpty())

        // The second launch shares app state with the first, so whatever the tap stored must keep
        // the welcome away. The fixed two-second wait gives it time to appear if it would.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil(millis = 2000)
        assertTrue(welcome().isEmpty())
    }
}

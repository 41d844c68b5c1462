package nz.co.fenrevel.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import nz.co.fenrevel.wrapper.LocalBackend
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application of the manifest, pointed at the local servers (the LOCAL environment) before it starts. */
open class LocalApp : FenreVelApplication() {
    override fun onCreate() {
        getSharedPreferences(EnvironmentPreferences::class.java.canonicalName, MODE_PRIVATE)
            .edit().putString("selected_environment", "LOCAL").commit()
        FirebaseApp.clearInstancesForTest() // each test starts the app anew in the same process
        super.onCreate()
    }
}

/** Signs in as the login screen does: the sign-in form (the test as browser), then the member's profile kept in the session. */
fun signInApp(login: String, password: String) {
    val app = RuntimeEnvironment.getApplication() as FenreVelApplication
    check(LocalBackend.signIn(app.wrapper.authService, login, password) is AuthResult.Success)
    app.session.saveAuthenticatedProfile(LocalBackend.await { app.wrapper.myFenreVelApi.retrieveProfileSuspending(true) })
}

/** Runs the main looper until [done] holds (background requests deliver there), for at most 20 s. */
fun idleUntil(done: () -> Boolean = { false }, millis: Long = 20_000): Boolean {
    val deadline = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

/** The texts a user sees on [activity]'s screen, in layout order. */
fun visibleTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(activity.window.decorView)
    return texts
}

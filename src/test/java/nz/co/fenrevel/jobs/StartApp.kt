package nz.co.fenrevel.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The program's start (README, "Start the program"): a runner, not a test; the test command leaves it out
 * (its name is not a test's name) and `mvn -B -o surefire:test -Dtest=StartApp` runs it.
 * It starts the local servers, then the app from its manifest: the application, then the activity of the
 * package's launcher intent; it waits for Home's data, prints what the first screen shows and saves a
 * picture of it to target/first-screen.png. With -Dlink=<url> it opens that link as the system would (the
 * activity whose filter takes it), follows it to the screen it starts, prints that screen and saves
 * target/link-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val intent = if (link == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val component = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: return println("No activity of the app opens $link")
        intent.setClassName(component.packageName, component.name)
        println("Starting ${component.name}" + (link?.let { " with $it" } ?: ""))
        var activity = launch(intent)
        if (link != null) {
            // A link activity is a trampoline: it starts the screen and finishes.
            var next: Intent? = null
            idleUntil({ shadowOf(app).nextStartedActivity?.also { next = it } != null }, 10_000)
            if (next == null) return println("The link started no screen.")
            println("It opens ${next!!.component?.className} (${next!!.extras?.keySet()?.sorted()?.joinToString() ?: "no extras"})")
            activity = launch(next!!)
        } else {
            idleUntil({ visibleTexts(activity).any { Regex("See \\d+ jobs?").matches(it) } }, 20_000)
        }
        settle(activity)
        println("Screen: " + activity.javaClass.name)
        visibleTexts(activity).forEach { println("  $it") }
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        dialogs.forEach { d -> println("Dialog on top:"); texts(d.window!!.decorView).forEach { println("  $it") } }
        save(activity, dialogs, File(if (link == null) "target/first-screen.png" else "target/link-screen.png"))
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until the screen's texts have stayed the same for a second (10 s at most). */
    private fun settle(activity: Activity) {
        var last = visibleTexts(activity)
        var since = System.currentTimeMillis()
        idleUntil({
            val now = visibleTexts(activity)
            if (now != last) { last = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1000
        }, 10_000)
        // Animations run on the looper's clock, which stands still unless moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window, and any dialogs over it dimmed, into a PNG (needs Robolectric's native graphics). */
    private fun save(activity: Activity, dialogs: List<Dialog>, file: File) {
        try {
            val screen = activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            screen.draw(canvas)
            for (dialog in dialogs) {
                val view = dialog.window!!.decorView
                canvas.drawColor(Color.argb(150, 0, 0, 0))
                canvas.save()
                canvas.translate((screen.width - view.width) / 2f, (screen.height - view.height) / 2f)
                view.draw(canvas)
                canvas.restore()
            }
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture of the screen: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
        } catch (e: Throwable) {
            println("No picture: Robolectric's native graphics do not run here ($e).")
        }
    }
}

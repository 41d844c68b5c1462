package nz.co.fenrevel.jobs.results

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class SearchResultsTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun browsesResultsFromHome() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil({ visibleTexts(home).any { it.startsWith("See ") } })
        textView(home) { it.startsWith("See ") }!!.performClick()
        idleUntil(millis = 1000)
        val intent = shadowOf(home).nextStartedActivity
        val results = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idleUntil(millis = 5000)
        println(visibleTexts(results))
        val chips = results.findViewById<androidx.recyclerview.widget.RecyclerView>(nz.co.fenrevel.jobs.R.id.search_chips_recycler_view)!!
        val list = results.findViewById<androidx.recyclerview.widget.RecyclerView>(nz.co.fenrevel.jobs.R.id.recycler_view)!!
        println("chips " + chips.adapter?.itemCount + " h=" + chips.height + " list " + list.adapter?.itemCount + " children " + list.childCount + " h=" + list.height)
        dump(results.window.decorView, "")
    }
}

fun textView(activity: Activity, match: (String) -> Boolean): TextView? {
    fun walk(view: View): TextView? {
        if (!view.isShown) return null
        if (view is TextView && match(view.text.toString())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
        return null
    }
    return walk(activity.window.decorView)
}

fun dump(v: View, indent: String) {
    val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "?" }
    println(indent + v.javaClass.simpleName + " " + id + " " + v.width + "x" + v.height + " vis=" + v.visibility + (if (v is TextView) " '" + v.text + "'" else ""))
    if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
}

package nz.co.fenrevel.jobs.results

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class ExploreTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun explore() {
        val results = openResultsFromHome() as FragmentActivity
        for ((chip, tag) in listOf("Location" to "dialog_location_selection", "Category" to "dialog_category_selection", "Pay" to "mutual_exclusion_range_dialog")) {
            try {
                tap(textView(results) { it == chip }!!)
                idleUntil(millis = 1500)
                val sheet = results.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
                val root = sheet.dialog!!.window!!.decorView
                println("SHEET $chip " + collect(root))
                if (chip == "Location") { tap(textView(root) { it == "Wellington" }!!); idleUntil(millis = 500); println("SHEET2 " + collect(root)) ; tap(textView(root) { it == "Wellington City" }!!); idleUntil(millis = 2000); println("AFTER " + visibleTexts(results)) }
                if (chip == "Category") { tap(textView(root) { it == "IT" }!!); idleUntil(millis = 500); println("SHEET2 " + collect(root)) ; tap(textView(root) { it.startsWith("All") }!!); idleUntil(millis = 2000); println("AFTER " + visibleTexts(results)) }
                if (chip == "Pay") { val p = root.findViewById<android.widget.NumberPicker>(R.id.minNumberPicker)!!; println("PICKER " + p.displayedValues?.toList()); p.value = 4; 
                   val m = android.widget.NumberPicker::class.java.getDeclaredMethod("notifyChange", Int::class.java, Int::class.java); m.isAccessible = true; m.invoke(p, 0, 4); idleUntil(millis = 2000); println("AFTER " + visibleTexts(results)) }
                if (sheet.isAdded) sheet.dismiss()
                idleUntil(millis = 300)
            } catch (e: Throwable) { println("SHEET $chip FAILED $e"); e.printStackTrace(System.out) }
        }
    }

    fun collect(v: android.view.View): List<String> {
        val out = mutableListOf<String>()
        fun walk(x: android.view.View) {
            if (!x.isShown) return
            if (x is android.widget.TextView && x.text.isNotBlank()) out += x.text.toString()
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v); return out
    }
}

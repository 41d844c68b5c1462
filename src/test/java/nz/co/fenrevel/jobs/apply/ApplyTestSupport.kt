package nz.co.fenrevel.jobs.apply

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.node.ObjectNode
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.wrapper.LocalBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalApiServer

/** A seed listing that takes applications in the app, as the listing screen hands it on (ListingCompact.toJobListing). */
val barista = JobListing("1001", "5000-5010-5012", "Barista - morning shifts", null, null, null, null, "Harbour Cafe Ltd",
    null, null, null, false, null)

/** The intent [start] builds when a screen (a fragment in an activity) calls it, as the calling screens do. */
fun intentFrom(start: (Fragment) -> Unit): Intent {
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val caller = Fragment()
    host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()
    start(caller)
    return shadowOf(host).nextStartedActivity
}

/** The next activity [from] starts, waited for and then started itself. */
fun <T : Activity> next(from: Activity, type: Class<T>): T {
    var intent: Intent? = null
    check(idleUntil({ intent = shadowOf(from).nextStartedActivity; intent != null })) { "nothing started from $from" }
    check(intent!!.component!!.className == type.name) { "started ${intent!!.component}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The applications the local server holds (in its store). */
@Suppress("UNCHECKED_CAST")
fun serverApplications(): List<ObjectNode> {
    val store = LocalApiServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(LocalBackend.api)
    return store.javaClass.getDeclaredField("applications").apply { isAccessible = true }.get(store) as List<ObjectNode>
}

/** The local server's saved documents of member [memberId]: file name to the stored record. */
@Suppress("UNCHECKED_CAST")
fun serverDocuments(memberId: Int): Map<String, ObjectNode> {
    val store = LocalApiServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(LocalBackend.api)
    val members = store.javaClass.getDeclaredField("members").apply { isAccessible = true }.get(store) as Map<Int, Any>
    val member = members.getValue(memberId)
    val documents = member.javaClass.getDeclaredField("documents").apply { isAccessible = true }.get(member) as Map<Int, ObjectNode>
    return documents.values.associateBy { it["FileName"].asText() }
}

/** Clicks the positive button of the dialog shown last (the app's MessageDialogFragment). */
fun confirmDialog() {
    shadowOf(android.os.Looper.getMainLooper()).idle()
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The row of a list on [activity] that shows [text]. */
fun rowWith(activity: Activity, text: String): android.view.View {
    fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun find(view: android.view.View): android.view.View? {
        if (view.parent is androidx.recyclerview.widget.RecyclerView && text in texts(view)) return view
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i))?.let { return it } }
        return null
    }
    return checkNotNull(find(activity.window.decorView)) { "no row with $text" }
}

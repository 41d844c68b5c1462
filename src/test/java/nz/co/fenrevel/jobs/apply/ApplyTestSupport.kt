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

private fun field(of: Any, name: String): Any? = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)
private val store get() = field(LocalBackend.api, "store")!!
@Suppress("UNCHECKED_CAST")
private fun member(id: Int) = (field(store, "members") as Map<Int, Any>).getValue(id)

/** The applications the local server holds (in its store). */
@Suppress("UNCHECKED_CAST")
fun serverApplications(): List<ObjectNode> = field(store, "applications") as List<ObjectNode>

/** The local server's saved documents of member [memberId]: file name to the stored record. */
@Suppress("UNCHECKED_CAST")
fun serverDocuments(memberId: Int): Map<String, ObjectNode> =
    (field(member(memberId), "documents") as Map<Int, ObjectNode>).values.associateBy { it["FileName"].asText() }

/** The id of member [memberId]'s jobs profile on the local server. */
fun serverProfileId(memberId: Int): Int = (field(member(memberId), "profile") as ObjectNode)["ProfileId"].asInt()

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

/** The view [id] on [activity], scrolling the lists down to it as a user would. */
fun <T : android.view.View> scrolledTo(activity: Activity, id: Int): T {
    fun lists(v: android.view.View): List<androidx.recyclerview.widget.RecyclerView> = when (v) {
        is androidx.recyclerview.widget.RecyclerView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }
    for (list in lists(activity.window.decorView).filter { it.isShown }) {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            activity.window.decorView.findViewById<T>(id)?.takeIf { it.isShown }?.let { return it }
        }
    }
    return checkNotNull(activity.window.decorView.findViewById<T>(id)) { "no view ${activity.resources.getResourceEntryName(id)}" }
}

/** Member [memberId]'s own request to the local API, as another of their devices would make it; returns the status code. */
fun serverPost(memberId: Int, path: String, json: String): Int {
    val connection = java.net.URL(LocalBackend.api.baseUrl() + path).openConnection() as java.net.HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Bearer " + LocalBackend.api.issueToken(memberId))
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write(json.toByteArray()) }
    return connection.responseCode
}

/** The message of the dialog shown last, or null while none is shown. */
fun latestDialogMessage(): String? = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    ?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

package nz.co.fenrevel.jobs.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.dagger.modules.DatabaseModule
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.home.util.toRoom
import nz.co.fenrevel.jobs.util.toSearch
import nz.co.fenrevel.jobs.util.updateKeyword
import nz.co.fenrevel.wrapper.LocalBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** The texts shown under [root], in layout order. */
fun textsIn(root: View): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(root)
    return texts
}

/** Taps the text [text] under [root] (the nearest clickable view holding it), as a user's finger would. */
fun tap(root: View, text: String, nth: Int = 0) {
    val found = mutableListOf<View>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.toString() == text) found += view
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(root)
    var view: View? = found.getOrNull(nth) ?: error("no '$text' in ${textsIn(root)}")
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
}

fun tap(activity: Activity, text: String, nth: Int = 0) = tap(activity.window.decorView, text, nth)

/** The screen of the dialog or bottom sheet shown last. */
fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** A search the user ran earlier: kept on the device the way the results screen keeps it when left. */
fun ranEarlier(keyword: String) {
    val app = RuntimeEnvironment.getApplication() as FenreVelApplication
    val search = SearchInfo().apply { updateKeyword(keyword) }.toSearch(SearchType.RECENT_SEARCH, null, "")
        .apply { memberId = app.session.memberUserId ?: "" }
    thread { DatabaseModule.provideDatabase(app).searchesStoreDao().insertOrUpdate(search.toRoom()) }.join()
}

/** The member's saved searches as the local server holds them ("keyword:Option" each, e.g. "chef:Weekly"). */
fun savedSearchesOnServer(memberId: Int): List<String> {
    val connection = URL(LocalBackend.api.baseUrl() + "v1/Favourites/Searches/Job.json").openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "Bearer " + LocalBackend.api.issueToken(memberId))
    val json = com.fasterxml.jackson.databind.ObjectMapper().readTree(connection.inputStream)
    return json["List"].map { it["Keywords"].asText() + ":" + it["Option"].asText() }
}

/** Taps the ✕ (or ⋮ for a saved search) on the search card titled [title]. */
fun tapCardMenu(root: View, title: String) {
    var view: View? = null
    fun walk(v: View) {
        if (v.isShown && v is TextView && v.text.toString() == title && v.id == nz.co.fenrevel.jobs.R.id.searchTitle) view = v
        if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    walk(root)
    var card: View? = view ?: error("no search card '$title' in ${textsIn(root)}")
    while (card!!.findViewById<View>(nz.co.fenrevel.jobs.R.id.deleteOrUpdateSearchCta) == null) card = card.parent as View
    card.findViewById<View>(nz.co.fenrevel.jobs.R.id.deleteOrUpdateSearchCta)!!.performClick()
}

/** Signs in as [signInApp] does, as a browser with no sign-in session left from an earlier test. */
fun signInAs(login: String, password: String) {
    LocalBackend.sessionCookie = null
    nz.co.fenrevel.jobs.signInApp(login, password)
}

/** The next screen [activity] started that is [screen] (passing over others, such as the notification permission request). */
fun startedScreen(activity: Activity, screen: Class<*>): android.content.Intent =
    generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }
        .first { it.component?.className == screen.name }

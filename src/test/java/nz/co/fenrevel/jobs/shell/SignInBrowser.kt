package nz.co.fenrevel.jobs.shell

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/**
 * The test as the browser inside the app's WebView: loads each url the app loads, and on the sign-in
 * page either fills in the form ([login], [password]) or taps the link whose text is [link]; the
 * navigation that follows goes to the WebView's client as the WebView would hand it. Runs the main
 * looper until [done], for at most 30 s.
 */
fun browseSignIn(login: String? = null, password: String? = null, link: String? = null, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        val (view, url) = BrowserWebView.loaded.poll() ?: run { Thread.sleep(5); null } ?: continue
        val page = LocalBackend.browse(url)
        val next = page.getHeaderField("Location") ?: run {
            val html = page.inputStream.bufferedReader().readText()
            if (link != null) Regex("href=\"([^\"]+)\">" + Regex.escape(link) + "<").find(html)!!.groupValues[1]
            else {
                val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
                val form = "login=${URLEncoder.encode(login, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"
                LocalBackend.browse(LocalBackend.signIn.issuer() + action, form).getHeaderField("Location")
            }
        }
        navigate(view, next)
    }
    return false
}

private fun navigate(view: WebView, url: String) {
    shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    })
}

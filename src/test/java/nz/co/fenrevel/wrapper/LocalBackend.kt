package nz.co.fenrevel.wrapper

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.Scope
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import stubs.server.LocalApiServer
import stubs.server.SignInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.LinkedBlockingQueue
import java.security.Security
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * Test support: the local API and sign-in servers on the ports of the LOCAL environment, the wrapper
 * built the way the app builds it, and a browser stand-in that fills in the sign-in page and answers
 * the pages the app's WebView loads.
 */
object LocalBackend {
    const val UNIQUE_CLIENT_ID = "3f2c9a1e-test-client"
    const val USER_AGENT = "JobsTest/1.0"
    lateinit var api: LocalApiServer
    lateinit var signIn: SignInServer

    /** The browser's sign-in session cookie ("idsrv=..."), or null when it has none. */
    var sessionCookie: String? = null

    val configuration = FenreVelWrapper.ClientConfiguration(
        uniqueClientId = UNIQUE_CLIENT_ID, userAgent = USER_AGENT,
        authServiceClientId = "jobs-android", authServiceRedirectUri = "nz.co.fenrevel.jobs://auth-callback",
        consumerKey = "ck", consumerSecret = "cs",
        endSessionUrl = "nz.co.fenrevel.jobs://logout-callback", scopes = Scope.values().map { it.value }
    )

    fun start() {
        // The JDK's TLS (which the sign-in server and AppAuth use) reads its EC curves once, on first use; that fails
        // if Robolectric's Conscrypt provider comes first then, so the first use is made here without it.
        val conscrypt = Security.getProviders().filter { it.name == "Conscrypt" }
        conscrypt.forEach { Security.removeProvider(it.name) }
        try {
            SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory.createSocket().close()
        } finally {
            conscrypt.forEach { Security.insertProviderAt(it, 1) }
        }
        api = LocalApiServer.start(LocalApiServer.DEFAULT_PORT)
        signIn = SignInServer.start(api, SignInServer.DEFAULT_PORT)
        HttpsURLConnection.setDefaultSSLSocketFactory(signIn.sslContext().socketFactory)
    }

    fun stop() {
        signIn.stop()
        api.stop()
    }

    class Analytics : AuthServiceAnalytics {
        val events = mutableListOf<AuthServiceAnalytics.Event>()
        override fun logEvent(event: AuthServiceAnalytics.Event) { synchronized(events) { events += event } }
        override fun recordException(exception: Throwable) {}
    }

    /** The wrapper as the app makes it: LOCAL stored as the selected environment, auth through the AuthService. */
    fun wrapper(analytics: AuthServiceAnalytics = Analytics()): FenreVelWrapper {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(EnvironmentPreferences::class.java.canonicalName, Context.MODE_PRIVATE)
            .edit().putString("selected_environment", "LOCAL").commit()
        return FenreVelWrapper.invoke(context, configuration, analytics, useXAuth = false, okHttpClientBuilder = OkHttpClient.Builder())
    }

    /** Signs in as the app's login flow does, with the test playing the browser on the sign-in form. */
    internal fun signIn(auth: AuthService, login: String, password: String): AuthResult {
        val request = await { auth.getAuthorizationRequest(promptNone = false) }
        val page = browse(request.toUri().toString()).inputStream.bufferedReader().readText()
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1].replace("&amp;", "&")
        val form = "login=${URLEncoder.encode(login, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"
        val redirect = browse(signIn.issuer() + action, form).getHeaderField("Location")
        return await { auth.processRedirect(request, Uri.parse(redirect)) }
    }

    /** One browser request (GET, or POST of [form]) that keeps the session cookie and follows no redirect. */
    fun browse(url: String, form: String? = null): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        sessionCookie?.let { connection.setRequestProperty("Cookie", it) }
        if (form != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        connection.responseCode
        connection.getHeaderField("Set-Cookie")?.let { sessionCookie = it.substringBefore(';') }
        return connection
    }

    /**
     * Runs [block] off the main thread while this (the main) thread runs the main looper, where AppAuth
     * and the login flows deliver their results, and answers any page the app's WebView loads.
     */
    fun <T> await(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 30_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "no result in 30 s" }
            shadowOf(Looper.getMainLooper()).idle()
            BrowserWebView.loaded.poll()?.let { (view, url) -> answer(view, url) }
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { result.await() }
    }

    /** The browser loads the page and hands the redirect it gets to the WebView's client, as a WebView would. */
    private fun answer(view: WebView, url: String) {
        val location = browse(url).getHeaderField("Location") ?: return
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })
    }
}

/** Robolectric's WebView shadow, also handing each url the app loads to [LocalBackend.await]'s browser. */
@Implements(WebView::class)
class BrowserWebView : ShadowWebView() {
    @field:RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String?) {
        super.loadUrl(url)
        if (url != null) loaded.add(view to url)
    }

    companion object {
        val loaded = LinkedBlockingQueue<Pair<WebView, String>>()
    }
}

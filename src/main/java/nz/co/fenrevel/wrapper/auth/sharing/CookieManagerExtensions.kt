package nz.co.fenrevel.wrapper.auth.sharing

import android.webkit.CookieManager

/**
 * Sets the idsrv cookie for [domain] on the [CookieManager] when [idsrv] is not empty.
 */
internal inline fun CookieManager.setIdsrv(domain: String, idsrv: String) {
    if (idsrv.isNotEmpty()) {
        setCookie(domain, "idsrv=$idsrv")
    }
}

/*
 * Picks a string resource for a generic network error from the device's active connection. No
 * connection, Wi-Fi, and any other connection each get their own message.
 */
package nz.co.fenrevel.common.alertables

import android.annotation.SuppressLint
import android.net.ConnectivityManager

class GenericErrorMessages(private val connectivityManager: ConnectivityManager) {

    fun fromNetworkState() =
        when (getConnectionType()) {
            ConnectionType.WIFI -> R.string.error_problem_talking_public_wifi
            ConnectionType.NOT_CONNECTED -> R.string.error_no_connection
            ConnectionType.OTHER_CONNECTION -> R.string.error_problem_talking
        }

    @SuppressLint("MissingPermission")
    private fun getConnectionType(): ConnectionType =
        connectivityManager.activeNetworkInfo.let {
            when {
                // A null active network and one that exists but is disconnected both count as not
                // connected.
                it == null -> ConnectionType.NOT_CONNECTED
                !it.isConnected -> ConnectionType.NOT_CONNECTED
                it.type == ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
                else -> ConnectionType.OTHER_CONNECTION
            }
        }

}

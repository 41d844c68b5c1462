package nz.co.fenrevel.jobs.wrapper.manager

import android.content.Context

import nz.co.fenrevel.common.util.NetworkUtil

/**
 * Queries NetworkUtil on every access; the result is never cached.
 */
class NetworkManager(private val context: Context) {

    /**
     * Determine if there is an active network connection on the device.
     *
     * @return True if there is an active network connection, false otherwise.
     */
    val isConnected: Boolean
        get() = NetworkUtil.isConnected(context)
}

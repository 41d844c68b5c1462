/*
 * Classifies the active network as absent, Wi-Fi, or any other connection.
 */
package nz.co.fenrevel.common.alertables

internal enum class ConnectionType {
    NOT_CONNECTED, WIFI, OTHER_CONNECTION
}

/*
 * Wraps a platform SSLSocketFactory and passes every socket-creating call straight to it, then
 * adds TLSv1.2 to the returned socket's enabled protocols. The companion's enable builds the
 * delegate from a TLSv1.2 SSLContext initialised with the default trust manager. It installs that
 * delegate on an OkHttp builder together with the same trust manager.
 */
package nz.co.fenrevel.wrapper.network

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Turns TLS 1.2 on for every socket it makes. Android before 5.1 supports TLS 1.2 but leaves it
 * off; [enable] installs this factory there and does nothing on later versions.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        tls12(delegate.createSocket(s, host, port, autoClose))
    override fun createSocket(host: String, port: Int): Socket = tls12(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        tls12(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int): Socket = tls12(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        tls12(delegate.createSocket(address, port, localAddress, localPort))

    private fun tls12(socket: Socket): Socket {
        // Appends to the protocols already enabled instead of replacing them, so earlier ones stay
        // on. A socket that is not an SSLSocket is returned unchanged.
        if (socket is SSLSocket) socket.enabledProtocols = socket.enabledProtocols + "TLSv1.2"
        return socket
    }

    companion object {
        @JvmStatic
        fun enable(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory fall back to the system's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                // OkHttp needs an X509TrustManager alongside the factory. first throws
                // NoSuchElementException if none is offered.
                val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, arrayOf(trustManager), null)
                // The same trust manager that backs the SSLContext is handed to OkHttp, so its
                // certificate checks match the ones the sockets use.
                builder.sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)
            }
            return builder
        }
    }
}

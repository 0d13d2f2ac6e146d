/*
 * Handles the platform's own TLS sockets through android.net.ssl.SSLSockets and SSLParameters,
 * which need API level 29. Use is therefore gated on that level together with h_2.a_2.c(). The
 * protocol list is written into the socket's parameters, and the negotiated value is read back
 * from the socket.
 */
package tls.android

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import androidx.appcompat.widget.l0_2
import java.io.IOException
import javax.net.ssl.SSLSocket
import li.x_2
import ti.h_2
import tls.android.k_2

@SuppressLint("NewApi")
class AndroidSocketAdapter : k_2 {
    @SuppressLint("NewApi")
    override fun a(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    @SuppressLint("NewApi")
    override fun b(socket: SSLSocket): String? {
        // An empty protocol string means none was negotiated, so it is turned into null, the same
        // as an absent value.
        return socket.applicationProtocol?.takeIf { it != "" }
    }

    override fun c(): Boolean {
        return h_2.a_2.c() && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    override fun d(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<x_2>,
    ) {
        try {
            l0_2.q(sslSocket)
            val params = sslSocket.sslParameters
            params.applicationProtocols = h_2.a_2.a(protocols).toTypedArray()
            // getSSLParameters returns a copy, so the edited object must be set back for the
            // protocols to take effect.
            sslSocket.sslParameters = params
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the platform calls is rethrown as IOException, with
            // the original kept as the cause.
            throw IOException("Android internal error", e)
        }
    }
}

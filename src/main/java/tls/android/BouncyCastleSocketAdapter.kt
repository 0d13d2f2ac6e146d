/*
 * Applies the socket-adapter operations to BouncyCastle JSSE sockets, which are recognised by
 * being BCSSLSocket instances. Availability comes from c_2.d. The companion FACTORY creates a new
 * adapter only for sockets that pass both that flag and the type check.
 */
package tls.android

import javax.net.ssl.SSLSocket
import li.x_2
import org.bouncycastle.jsse.BCSSLSocket
import ti.c_2
import ti.h_2
import tls.android.j_2
import tls.android.k_2

/**
 * Allows getting the selected TLS extensions for BouncyCastle.
 */
class BouncyCastleSocketAdapter : k_2 {
  override fun c(): Boolean {
    return c_2.d
  }

  override fun a(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun b(socket: SSLSocket): String? {
    val bcSocket = socket as BCSSLSocket

    // An empty string is treated like null, meaning no protocol was negotiated.
    return bcSocket.applicationProtocol?.takeIf { it != "" }
  }

  override fun d(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<x_2>,
  ) {
    // Sockets that are not BouncyCastle sockets are left unchanged instead of failing the cast
    // below.
    if (a(sslSocket)) {
      val socket = sslSocket as BCSSLSocket

      val params = socket.parameters
      params.applicationProtocols = h_2.a_2.a(protocols).toTypedArray()
      socket.parameters = params
    }
  }

  companion object {
    val FACTORY: j_2.a_2 =
      object : j_2.a_2 {
        override fun a(socket: SSLSocket): Boolean {
          return c_2.d && socket is BCSSLSocket
        }

        override fun b(socket: SSLSocket): k_2 = BouncyCastleSocketAdapter()
      }
  }
}

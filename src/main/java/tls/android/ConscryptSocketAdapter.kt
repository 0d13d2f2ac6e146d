/*
 * Applies the socket-adapter operations to Conscrypt sockets through the static Conscrypt helpers
 * and ignores any socket that Conscrypt.isConscrypt rejects. Availability is read from d_2.d. The
 * FACTORY checks d_2.a_2.b() before creating an adapter for a matching socket.
 */
package tls.android

import javax.net.ssl.SSLSocket
import li.x_2
import org.conscrypt.Conscrypt
import ti.d_2
import ti.h_2
import tls.android.j_2
import tls.android.k_2

class ConscryptSocketAdapter : k_2 {
  override fun c(): Boolean {
    return d_2.d
  }

  override fun a(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun b(socket: SSLSocket): String? {
    // Sockets that are not Conscrypt sockets yield null before the Conscrypt call is reached.
    if (!a(socket)) return null

    return Conscrypt.getApplicationProtocol(socket)
  }

  override fun d(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<x_2>,
  ) {
    if (a(sslSocket)) {
      // Session tickets are switched on together with the protocol list, and both apply only to
      // Conscrypt sockets.
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(
        sslSocket,
        h_2.a_2.a(protocols).toTypedArray(),
      )
    }
  }

  companion object {
    val FACTORY: j_2.a_2 =
      object : j_2.a_2 {
        override fun a(socket: SSLSocket): Boolean {
          return d_2.a_2.b() && Conscrypt.isConscrypt(socket)
        }

        override fun b(socket: SSLSocket): k_2 = ConscryptSocketAdapter()
      }
  }
}

/*
 * Gets the chain that the platform trust manager verifies for a hostname through
 * X509TrustManagerExtensions.checkServerTrusted, reporting a failed check as
 * SSLPeerUnverifiedException. Two instances are equal only when they wrap the very same trust
 * manager object.
 */
package tls.android

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import android.net.http.X509TrustManagerExtensions
import app.security.c_2

/**
 * Cleans certificate chains using Android platform APIs.
 */
class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions
) : c_2() {
  @Throws(SSLPeerUnverifiedException::class)
  override fun a(
    hostname: String,
    chain: List<Certificate>,
  ): List<Certificate> {
    @Suppress("UNCHECKED_CAST")
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (e: CertificateException) {
      // The CertificateException is wrapped, keeping its message and setting it as the cause, so
      // callers get the declared peer-verification exception type.
      val sslPeerUnverifiedException = SSLPeerUnverifiedException(e.message)
      sslPeerUnverifiedException.initCause(e)
      throw sslPeerUnverifiedException
    }
  }

  override fun equals(other: Any?): Boolean {
    // Identity comparison matches identityHashCode in hashCode, so equal instances always share a
    // hash.
    return other is AndroidCertificateChainCleaner && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}

/*
 * Indexes a fixed set of CA certificates by subject name. Given a certificate, it returns the
 * first indexed CA whose subject equals that certificate's issuer and whose public key verifies
 * its signature. The constructor builds the map once, and this class never changes it afterwards.
 * Linked collections keep the search order the same as the order the CAs were passed in.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import xh.i_2;

public final class CertificateTrustStore implements HandlerDispatcher {

    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsByIssuer;

    public CertificateTrustStore(X509Certificate... caCerts) {
        i_2.f("caCerts", caCerts);
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            i_2.e("caCert.subjectX500Principal", subjectX500Principal);
            // Several CAs can share one subject name, so each name maps to a set. A certificate
            // that appears twice is kept only once by the LinkedHashSet.
            Set<X509Certificate> certsForIssuer = map.get(subjectX500Principal);
            if (certsForIssuer == null) {
                certsForIssuer = new LinkedHashSet<>();
                map.put(subjectX500Principal, certsForIssuer);
            }
            certsForIssuer.add(caCert);
        }
        this.certsByIssuer = map;
    }

    @Override
    public final X509Certificate findIssuerCertificate(X509Certificate x509Certificate) {
        i_2.f("cert", x509Certificate);
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Iterable<X509Certificate> issuerCerts = this.certsByIssuer.get(issuerX500Principal);
        if (issuerCerts == null) return null;
        Iterator<X509Certificate> iterator = issuerCerts.iterator();
        boolean verified;
        // A matching name does not mean a matching key, so each candidate is tried in turn. Any
        // exception from verify, not only a bad signature, moves on to the next candidate. The
        // result is null when no candidate verifies.
        while (iterator.hasNext()) {
            X509Certificate issuerCert = iterator.next();
            try {
                x509Certificate.verify(issuerCert.getPublicKey());
                verified = true;
            } catch (Exception e) {
                verified = false;
            }
            if (verified) {
                return issuerCert;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof CertificateTrustStore && i_2.a(((CertificateTrustStore) other).certsByIssuer, this.certsByIssuer);
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}

/*
 * Bundles the crypto configuration, the cipher factory and a length-checked key provider. The
 * constructor only stores them and does no other work.
 */
package app.crypto;

import app.cipher.CipherFactory;

import keychain.KeyProvider;

public final class CryptoStore {

    public final CryptoConfig config;
    public final CipherFactory cipherFactory;
    /**
     * Despite its name, this provider also supplies keys through getKey.
     */
    public final KeyProvider ivProvider;

    public CryptoStore(CryptoConfig config, CheckedKeyProvider ivProvider, CipherFactory cipherFactory) {
        this.cipherFactory = cipherFactory;
        this.ivProvider = ivProvider;
        this.config = config;
    }
}

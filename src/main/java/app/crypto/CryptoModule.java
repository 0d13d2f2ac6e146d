/*
 * Wires the crypto parts together. It wraps the given key provider in a length-checking
 * CheckedKeyProvider, then builds a CryptoStore that shares that wrapper and the same cipher
 * factory.
 */
package app.crypto;

import app.cipher.CipherFactory;

import app.keystore.KeyChainProvider;

public final class CryptoModule {

    public final CryptoStore cryptoStore;
    public final CipherFactory cipherFactory;

    public CryptoModule(CryptoConfig config, KeyChainProvider keyProvider, CipherFactory cipherFactory) {
        CheckedKeyProvider checkedKeyProvider = new CheckedKeyProvider(keyProvider, config);
        this.cipherFactory = cipherFactory;
        this.cryptoStore = new CryptoStore(config, checkedKeyProvider, cipherFactory);
    }
}

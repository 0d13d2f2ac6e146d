/*
 * Wraps a key provider so that every key and IV it returns is first checked against the byte
 * lengths in a CryptoConfig. A wrongly sized value fails at once instead of being passed on.
 */
package app.crypto;

import com.facebook.crypto.exception.KeyChainException;

import keychain.KeyProvider;

import app.keystore.KeyChainProvider;

public final class CheckedKeyProvider implements KeyProvider {

    public final KeyProvider keyProvider;
    public final CryptoConfig config;

    public CheckedKeyProvider(KeyChainProvider keyProvider, CryptoConfig config) {
        this.keyProvider = keyProvider;
        this.config = config;
    }

    /**
     * Throws IllegalStateException when the array length differs from expectedLength. For example,
     * a 16-byte key checked against 32 gives "Key should be 32 bytes long but is 16".
     */
    public static void checkLength(int expectedLength, String name, byte[] bytes) {
        if (bytes.length != expectedLength) {
            throw new IllegalStateException(name + " should be " + expectedLength + " bytes long but is " + bytes.length);
        }
    }

    @Override
    public final byte[] getKey() throws KeyChainException {
        // A KeyChainException from the wrapped provider propagates unchanged, and no length check
        // runs.
        byte[] key = keyProvider.getKey();
        CheckedKeyProvider.checkLength(config.keyLength, "Key", key);
        return key;
    }

    @Override
    public final byte[] getIv() throws KeyChainException {
        byte[] iv = keyProvider.getIv();
        CheckedKeyProvider.checkLength(config.ivLength, "IV", iv);
        return iv;
    }
}

package keychain;

import com.facebook.crypto.exception.KeyChainException;

/**
 * KeyProvider provides key based on some implementation.
 */
public interface KeyProvider {
    /**
     * Get the key.
     * @return the key.
     * @throws KeyChainException if there is an error.
     */
    byte[] getKey() throws KeyChainException;

    /**
     * Get the iv.
     * @return the iv.
     */
    byte[] getIv() throws KeyChainException;
}

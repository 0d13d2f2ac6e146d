/*
 * Holds the UTF-8 charset, which is looked up once when the class loads.
 */
package app.crypto;

import java.nio.charset.Charset;

public final class CryptoCharsets {
    public static final Charset utf8Charset;

    static {
        Charset.forName("UTF-16");
        utf8Charset = Charset.forName("UTF-8");
    }
}

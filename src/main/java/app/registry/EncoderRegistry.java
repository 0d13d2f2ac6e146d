/*
 * Holds encoder entries in a list, each pairing a data class with its FileEncoder; no lookup logic
 * is defined here.
 */
package app.registry;

import app.codec.FileEncoder;

import java.util.ArrayList;

public final class EncoderRegistry {

    public final ArrayList entries = new ArrayList<>();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final FileEncoder<T> encoder;

        public EncoderEntry(Class<T> dataClass, FileEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}

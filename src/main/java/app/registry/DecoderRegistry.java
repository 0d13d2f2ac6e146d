/*
 * Registry of decoder entries grouped under string keys. keys keeps the order in which each key
 * was first registered, and entriesByKey maps each key to its entry list. getOrCreateEntries
 * registers a key and returns its list. getDecoders walks keys in that order to collect matching
 * resource classes. Both methods lock on the registry.
 */
package app.registry;

import app.codec.Decoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DecoderRegistry {
    public final ArrayList keys = new ArrayList<>();
    public final HashMap entriesByKey = new HashMap<>();

    /**
     * Returns resource classes, not decoders. An entry qualifies when its dataClass equals or is a
     * supertype of dataClass and its resourceClass equals or is a subtype of targetClass. For
     * example, an entry (Object, String) matches a query (Integer, CharSequence). Each class is
     * kept once, at its first match.
     */
    public final synchronized ArrayList getDecoders(Class dataClass, Class targetClass) {
        ArrayList acceptedDecoderClasses = new ArrayList<>();
        Iterator keyIterator = keys.iterator();

        while (keyIterator.hasNext()) {

            String key = (String) keyIterator.next();
            List entries = (List) entriesByKey.get(key);
            if (entries != null) {
                Iterator entryIterator = entries.iterator();

                while (entryIterator.hasNext()) {
                    DecoderEntry entry = (DecoderEntry) entryIterator.next();
                    if (entry.dataClass.isAssignableFrom(dataClass) && targetClass.isAssignableFrom(entry.resourceClass) &&
                            !acceptedDecoderClasses.contains(entry.resourceClass)) {
                        acceptedDecoderClasses.add(entry.resourceClass);
                    }
                }
            }
        }

        return acceptedDecoderClasses;
    }

    public final synchronized List<DecoderEntry<?, ?>> getOrCreateEntries(String type) {
        // The contains check keeps each key once in keys, so getDecoders visits every group a
        // single time.
        if (!keys.contains(type)) {
            keys.add(type);
        }

        List entries = (List) entriesByKey.get(type);
        // A missing list is created and stored, so callers get a non-null list, the same one held
        // in the map.
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(type, entries);
        }

        return entries;
    }

    public static final class DecoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final Decoder<T, R> decoder;

        public DecoderEntry(Class<T> dataClass, Class<R> resourceClass, Decoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }
}

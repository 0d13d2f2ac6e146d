/*
 * Finds the encoder provider registered for a resource class by scanning entries in list order.
 */
package app.registry;

import app.codec.EncoderProvider;

import java.util.ArrayList;

public final class ResourceDecoderRegistry {
    public final ArrayList entries = new ArrayList<>();

    /**
     * The first entry whose resourceClass equals or is a supertype of the request wins, so
     * registration order decides. With entries for Object then String, get(String.class) returns
     * the Object entry's provider. If nothing matches, get returns null.
     */
    public final synchronized <Z> EncoderProvider<Z> get(Class<Z> resourceClass) {
        int size = entries.size();

        for (int i = 0; i < size; i++) {
            ResourceDecoderRegistry.ResourceDecoderEntry entry = (ResourceDecoderRegistry.ResourceDecoderEntry) entries.get(i);
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return (EncoderProvider) entry.decoder;
            }
        }

        return null;
    }

    public static final class ResourceDecoderEntry<T> {
        public final Class<T> resourceClass;
        public final EncoderProvider<T> decoder;

        public ResourceDecoderEntry(Class<T> resourceClass, EncoderProvider<T> decoder) {
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }
}

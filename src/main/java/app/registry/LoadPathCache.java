/*
 * Caches resource load paths keyed by the triple of data, resource and transcode class,
 * substituting a shared placeholder path when none is given.
 */
package app.registry;

import app.collection.CompactMap;
import app.constants.ApiConstants;
import app.key.ClassTripleKey;
import app.load.ResourceDecodePath;
import app.load.ResourceLoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * LoadPathCache
 */
public final class LoadPathCache {

    public final CompactMap<ClassTripleKey, ResourceLoadPath<?, ?, ?>> cache = new CompactMap<>();

    public final AtomicReference<ClassTripleKey> tempKey = new AtomicReference<>();

    // Stored in place of a missing load path
    public static final ResourceLoadPath<?, ?, ?> EMPTY_LOAD_PATH;

    public final void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                          ResourceLoadPath<?, ?, ?> loadPath) {
        // Writes lock on the cache map itself. A null loadPath is stored as EMPTY_LOAD_PATH, so a
        // cached value is never null.
        synchronized (cache) {
            cache.put(new ClassTripleKey(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? EMPTY_LOAD_PATH : loadPath);
        }
    }

    static {
        // The placeholder is one decode path over Object with an empty decoder list, wrapped in a
        // load path. The static block runs at class initialization, before any put can read
        // EMPTY_LOAD_PATH.
        ResourceDecodePath decodePath = new ResourceDecodePath<>(Object.class, Object.class, Object.class,
                Collections.emptyList(), new ApiConstants(), null);
        EMPTY_LOAD_PATH = new ResourceLoadPath<>(Object.class, Object.class, Object.class,
                Collections.singletonList(decodePath), null);
    }
}

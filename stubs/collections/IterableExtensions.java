// Stand-in under the minified/renamed name collections.IterableExtensions for kotlin.collections.CollectionsKt: static members hand on to the real library.
package collections;

public final class IterableExtensions {
    private IterableExtensions() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

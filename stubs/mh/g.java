// Stand-in under the minified/renamed name mh.g for kotlin.collections.CollectionsKt (collectionSizeOrDefault): static members hand on to the real library.
package mh;

public final class g {
    private g() {
    }

    public static int I0(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

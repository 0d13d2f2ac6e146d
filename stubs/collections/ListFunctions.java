// Stand-in under the minified/renamed name collections.ListFunctions for kotlin.collections.CollectionsKt: static members hand on to the real library.
package collections;

import java.util.List;

public final class ListFunctions {
    private ListFunctions() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }
}

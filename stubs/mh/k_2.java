// Stand-in under the minified/renamed name mh.k_2 for kotlin.collections.CollectionsKt: static members hand on to the real library.
package mh;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Passes each call straight to kotlin.collections.CollectionsKt; P0 takes the index before the
 * list, unlike getOrNull, which takes the list first.
 */
public final class k_2 {
    private k_2() {
    }

    // first
    public static <T> T O0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    // getOrNull, index first
    public static <T> T P0(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    // plus(element)
    public static <T> ArrayList<T> T0(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(collection, element);
    }

    // plus(elements)
    public static <T> ArrayList<T> U0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    // sum
    public static int W0(Iterable<Integer> iterable) {
        return kotlin.collections.CollectionsKt.sumOfInt(iterable);
    }

    // toMutableList
    public static <T> ArrayList<T> Z0(Collection<? extends T> collection) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}

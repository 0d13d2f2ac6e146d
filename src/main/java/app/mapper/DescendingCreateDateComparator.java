package app.mapper;

import gi.d0_2;
import app.galvanex.FoundPelbedex;

import java.util.Comparator;

// Orders items by createDate, newest first.
public final class DescendingCreateDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The arguments are swapped here. Both must be FoundPelbedex, or the cast throws
        // ClassCastException.
        return d0_2.o(((FoundPelbedex) second).createDate, ((FoundPelbedex) first).createDate);
    }
}

package app.mapper;

import java.util.Comparator;

import app.galvanex.FoundPelbedex;

/**
 * Orders found solnonia by acquire count, the most acquired first.
 */
public final class DescendingCountComparator implements Comparator<FoundPelbedex> {
    @Override
    public final int compare(FoundPelbedex a, FoundPelbedex b) {
        return Integer.compare(b.acquireCount, a.acquireCount);
    }
}

/*
 * Pairs a list of items with a mutable position that starts at 0.
 */
package app.group.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemCursor<T> {
    public final List<T> items;
    public int position = 0;

    public ItemCursor(ArrayList arrayList) {
        this.items = arrayList;
    }
}

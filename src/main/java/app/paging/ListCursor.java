package app.paging;

import java.util.ArrayList;
import java.util.List;

/**
 * ListCursor holds a list together with a position.
 *
 * @param <T> The type associated with the ListCursor.
 */
public final class ListCursor<T> {

    public final List<T> items;
    public int position = 0;

    /**
     * Keeps the passed list itself, so later changes to it show here.
     */
    public ListCursor(ArrayList<T> items) {
        this.items = items;
    }

}

/*
 * Forwards DiffUtil list updates to a RecyclerView adapter as the matching notifyItem calls, so
 * only the changed rows are refreshed. An insertion at position 0 also scrolls the attached
 * RecyclerView to the top so the new first rows are visible. recyclerView may be null, and then no
 * scrolling happens.
 */
package app.ui.adapter2;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import xh.i_2;

public final class AdapterUpdateCallback implements ListUpdateCallback {
    public final RecyclerView.Adapter<?> adapter;

    public final RecyclerView recyclerView;

    public AdapterUpdateCallback(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView) {
        i_2.f("adapter", adapter);
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onRemoved(int startIndex, int count) {
        this.adapter.notifyItemRangeRemoved(startIndex, count);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onMoved(int startIndex, int count) {
        // The two arguments are the from and to positions of one moved item, the order
        // notifyItemMoved expects.
        this.adapter.notifyItemMoved(startIndex, count);
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onInserted(int i, int i2) {
        this.adapter.notifyItemRangeInserted(i, i2);
        // Insertions not at the head return early. Example: onInserted(0, 3) notifies three new
        // rows and scrolls to position 0, while onInserted(5, 3) only notifies.
        if (i != 0) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override // androidx.recyclerview.widget.ListUpdateCallback
    public final void onChanged(int startIndex, int count, Object obj) {
        this.adapter.notifyItemRangeChanged(startIndex, count, obj);
    }
}

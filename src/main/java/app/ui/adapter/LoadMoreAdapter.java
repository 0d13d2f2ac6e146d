/*
 * Base RecyclerView adapter for lists that grow page by page, with a progress footer row while a
 * page loads. items holds data items and LoadingItem markers. getItemViewType maps these to types
 * 0 and 1, onCreateViewHolder inflates the subclass layout or the progress layout, and
 * onBindViewHolder hands data items to the bindItem and onItemBound hooks. The add and remove
 * footer methods change the trailing marker and send matching notifications, while setItems
 * replaces all contents through a DiffUtil pass.
 */
package app.ui.adapter;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.ui.adapter2.ItemDiffCallback;

import xh.i_2;

public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list that mixes T items with LoadingItem markers, so reads need casts.
     */
    public final ArrayList items = new ArrayList();

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public final int getItemCount() {
        return items.size();
    }

    // View type 1 is the loading footer, 0 a regular item.
    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public final int getItemViewType(int i) {
        // Any entry that is not a LoadingItem, null included, is treated as a regular item.
        return items.get(i) instanceof LoadingItem ? 1 : 0;
    }

    public abstract int getLayoutResId();

    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        i_2.f("parent", parent);
        // Any view type other than 0 gets the progress layout.
        if (i == 0) {
            View viewInflate = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
            i_2.e("from(context).inflate(layoutResId, this, false)", viewInflate);
            return new ItemViewHolder(viewInflate);
        }
        View viewInflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
        i_2.e("from(context).inflate(layoutResId, this, false)", viewInflate2);
        return new ProgressViewHolder(viewInflate2);
    }

    public final void removeLoadingFooter() {
        ArrayList arrayList = this.items;
        if (arrayList.isEmpty()) {
            return;
        }
        i_2.f("<this>", arrayList);
        if (arrayList.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Only a LoadingItem in the last slot is removed; otherwise the list and the view are left
        // unchanged.
        if (arrayList.get(kotlin.collections.CollectionsKt.getLastIndex(arrayList)) instanceof LoadingItem) {
            arrayList.remove(kotlin.collections.CollectionsKt.getLastIndex(arrayList));
            int size = arrayList.size();
            // After the removal, the new size equals the removed index. Example: 11 entries with
            // the marker at 10 leave size 10, so position 10 is reported removed.
            notifyItemRangeRemoved(size, 1);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemViewHolder) {
            Object obj = items.get(i);
            // A null entry or a marker that reached an item holder is skipped, so bindItem only
            // receives real items.
            if (obj == null || (obj instanceof LoadingItem)) {
                return;
            }
            View view = holder.itemView;
            i_2.e("holder.itemView", view);
            bindItem(view, (T) obj);
            onItemBound(view, obj);
            return;
        }
        if (holder instanceof ProgressViewHolder) {
            ((ProgressBar) holder.itemView.findViewById(R.id.loadMoreProgressBar)).setIndeterminate(true);
        }
    }

    /**
     * Does nothing by default; subclasses override it to fill the inflated view.
     */
    public void bindItem(View view, T item) {
    }

    public void onItemBound(View view, Object item) {
    }

    /**
     * Posted to recyclerView: it runs later on the UI thread, after the current (scroll) callback
     * returns, and the list changes together with its notification, so a setItems in between sees
     * the list the RecyclerView knows.
     */
    public final void addLoadingFooter(RecyclerView recyclerView) {
        recyclerView.post(() -> {
            items.add(new LoadingItem());
            // Notified after the add, so size()-1 is the new marker's position.
            notifyItemInserted(items.size() - 1);
        });
    }

    public final void setItems(List<? extends T> itemList) {
        i_2.f("itemList", itemList);
        ArrayList arrayList = this.items;
        // The diff runs against the old contents before the list is cleared, so the notifications
        // describe the change from old to new. Moves are not detected. A trailing LoadingItem is
        // not kept unless itemList contains one.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ItemDiffCallback<>(itemList, arrayList), false).dispatchUpdatesTo(this);
        arrayList.clear();
        arrayList.addAll(itemList);
    }
}

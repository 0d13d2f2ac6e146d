/*
 * DiffUtil callback that compares old and new lists by i_2.a alone. Item identity and content use
 * the same comparison, so an element that no longer compares equal is reported as a removal plus
 * an insertion, never as a change.
 */
package app.ui.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import xh.i_2;

public final class ItemDiffCallback<T> extends DiffUtil.Callback {
    public final List<? extends T> newList;

    public final List<? extends T> oldList;

    public ItemDiffCallback(List<? extends T> newList, List<? extends T> oldList) {
        super();
        i_2.f("newList", newList);
        i_2.f("oldList", oldList);
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public final boolean areItemsTheSame(int oldIndex, int i2) {
        // The first index belongs to oldList and the second to newList, the order DiffUtil passes
        // them.
        return i_2.a(this.oldList.get(oldIndex), this.newList.get(i2));
    }

    @Override
    public final boolean areContentsTheSame(int oldIndex, int i2) {
        return i_2.a(this.oldList.get(oldIndex), this.newList.get(i2));
    }

    public final int getNewListSize() {
        return this.newList.size();
    }

    public final int getOldListSize() {
        return this.oldList.size();
    }
}

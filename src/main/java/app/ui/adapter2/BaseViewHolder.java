/*
 * Base row holder that stores the item it is bound to. It also keeps, in contextLazy, the result
 * of lh.d_2.b built from an ItemContextProvider that reads the row view's context. BaseListAdapter
 * sets item, then calls onItemAssigned and onBindItem, which are both empty hooks here.
 */
package app.ui.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import lh.i_2;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {
    public D item;

    public final i_2 contextLazy;

    public BaseViewHolder(View itemView) {
        super(itemView);
        xh.i_2.f("itemView", itemView);
        new LinkedHashMap<>();
        this.contextLazy = lh.d_2.b(new ItemContextProvider(itemView));
    }

    public void onBindItem(int i, Object d) {
    }

    public void onItemAssigned(D d) {
    }
}

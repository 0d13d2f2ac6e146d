/*
 * Function with no arguments that returns the wrapped view's Context each time e is called.
 * BaseViewHolder builds contextLazy from it.
 */
package app.ui.adapter2;

import android.view.View;

import xh.j_2;

public final class ItemContextProvider extends j_2 implements wh.a_2 {
    public final View view;

    public ItemContextProvider(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object e() {
        return view.getContext();
    }
}

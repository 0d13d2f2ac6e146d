/*
 * Shared default for BaseListAdapter.onItemClick. It accepts the clicked item and does nothing,
 * and the single INSTANCE is each adapter's default.
 */
package app.ui.adapter2;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class NoOpItemClick extends j_2 implements l_2 {
    public static final NoOpItemClick INSTANCE = new NoOpItemClick();

    public NoOpItemClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.f("it", obj);
        return lh.j_2.a;
    }
}

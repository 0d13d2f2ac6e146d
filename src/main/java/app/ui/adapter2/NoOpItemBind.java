/*
 * Shared default for BaseListAdapter.onItemBind. It accepts an item and a position, reads the
 * position as a Number and returns without acting.
 */
package app.ui.adapter2;

import app.function.p_2;

import xh.i_2;
import xh.j_2;

public final class NoOpItemBind extends j_2 implements p_2 {

    public static final NoOpItemBind INSTANCE = new NoOpItemBind();

    public NoOpItemBind() {
        super(2);
    }

    @Override // wh.p_2
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        i_2.f("<anonymous parameter 0>", obj);
        return lh.j_2.a;
    }
}

/*
 * Shared single-instance take action that casts its argument to GroupItem, hands it to xh.i_2.f
 * and returns lh.j_2.a.
 */
package app.group.ui;

import app.group.model.GroupItem;

public final class NoOpTakePulseAction extends xh.j_2 implements wh.l_2 {
    public static final NoOpTakePulseAction INSTANCE = new NoOpTakePulseAction();

    public NoOpTakePulseAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        xh.i_2.f("it", (GroupItem) o);
        return lh.j_2.a;
    }
}

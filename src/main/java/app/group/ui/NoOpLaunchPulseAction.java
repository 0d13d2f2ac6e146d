/*
 * Shared one-argument launch action; a non-GroupItem argument fails the cast, otherwise the item
 * goes to xh.i_2.f and lh.j_2.a is returned.
 */
package app.group.ui;

import app.group.model.GroupItem;

public final class NoOpLaunchPulseAction extends xh.j_2 implements wh.l_2 {
    public static final NoOpLaunchPulseAction INSTANCE = new NoOpLaunchPulseAction();

    public NoOpLaunchPulseAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        xh.i_2.f("it", (GroupItem) o);
        return lh.j_2.a;
    }
}

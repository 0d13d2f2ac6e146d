/*
 * Zero-argument callback that forwards a click on its stored group user to the listener's
 * onItemClick, does nothing when the listener is null, and returns lh.j_2.a.
 */
package app.group.ui;

import app.group.model.GroupUser;

public final class InviteItemClickCallback extends xh.j_2 implements wh.a_2 {
    public final GroupActionListener listener;
    public final GroupUser group;

    public InviteItemClickCallback(GroupActionListener listener, GroupUser group) {
        super(0);
        this.listener = listener;
        this.group = group;
    }

    @Override
    public final Object e() {
        GroupActionListener groupActionListener = listener;
        if (groupActionListener != null) {
            groupActionListener.onItemClick(this.group);
        }
        return lh.j_2.a;
    }
}

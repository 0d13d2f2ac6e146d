/*
 * Zero-argument callback that reports a decision on one group user: it calls onAccept when
 * accepted is true and onDecline otherwise, skips the call if the listener is null, and returns
 * lh.j_2.a in every case.
 */
package app.group.ui;

import app.group.model.GroupUser;

public final class PulseActionCallback extends xh.j_2 implements wh.a_2 {
    public final boolean accepted;
    public final GroupActionListener listener;
    public final GroupUser group;

    public PulseActionCallback(boolean accepted, GroupActionListener listener, GroupUser group) {
        super(0);
        this.accepted = accepted;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public final Object e() {
        // The flag is fixed at construction, so each instance reports just one of the two outcomes
        // however often it runs.
        if (this.accepted) {
            GroupActionListener groupActionListener = listener;
            if (groupActionListener != null) {
                groupActionListener.onAccept(this.group);
            }
        } else {
            GroupActionListener groupActionListener2 = listener;
            if (groupActionListener2 != null) {
                groupActionListener2.onDecline(this.group);
            }
        }
        return lh.j_2.a;
    }
}

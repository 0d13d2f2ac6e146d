/*
 * Zero-argument callback that calls refresh on the owner's content and returns lh.j_2.a; owner
 * must not be null.
 */
package app.group.ui;

public final class RefreshCallback extends xh.j_2 implements wh.a_2 {
    public final GroupMembersAdapter.ViewOwner owner;

    public RefreshCallback(GroupMembersAdapter.ViewOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object e() {
        owner.content.refresh();
        return lh.j_2.a;
    }
}

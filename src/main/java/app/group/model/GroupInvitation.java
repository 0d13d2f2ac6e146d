/*
 * Links an inviter, an invitee and their group; with no equals or hashCode, instances compare by
 * identity.
 */
package app.group.model;

public final class GroupInvitation {
    public final Group2 group;
    public final GroupUser invitee;
    public final GroupUser inviter;

    public GroupInvitation(GroupUser groupUser, GroupUser groupUser2, Group2 group2) {
        this.inviter = groupUser;
        this.invitee = groupUser2;
        this.group = group2;
    }
}

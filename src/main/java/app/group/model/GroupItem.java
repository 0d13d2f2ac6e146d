/*
 * Represents one entry in a group list: a group, plus an invitation that may be null. The group is
 * passed through i_2.f in both the constructor and the factory. equals and hashCode combine both
 * parts.
 */
package app.group.model;

import xh.i_2;

import java.util.Date;

public final class GroupItem {
    public final Group2 group;
    public final GroupInvitation groupInvitation;

    /**
     * Takes the date from the invitation's group when an invitation is present, and from group
     * otherwise. The result can be null, since Group2 allows a null creationDate.
     */
    public final Date getCreationDate() {
        GroupInvitation groupInvitation = this.groupInvitation;
        return (groupInvitation != null ? groupInvitation.group : this.group).creationDate;
    }

    public GroupItem(GroupInvitation groupInvitation, Group2 group2) {
        i_2.f("group", group2);
        this.groupInvitation = groupInvitation;
        this.group = group2;
    }

    public static GroupItem of(GroupInvitation groupInvitation, Group2 group2) {
        i_2.f("group", group2);
        return new GroupItem(groupInvitation, group2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupItem)) {
            return false;
        }
        GroupItem groupItem = (GroupItem) obj;
        if (!i_2.a(this.groupInvitation, groupItem.groupInvitation) || !i_2.a(this.group, groupItem.group)) {
            return false;
        }
        return true;
    }

    /**
     * GroupInvitation declares no hashCode, so a non-null invitation adds its identity hash and a
     * null one adds 0.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        GroupInvitation groupInvitation = this.groupInvitation;
        if (groupInvitation == null) {
            hashCode = 0;
        } else {
            hashCode = groupInvitation.hashCode();
        }
        return this.group.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "GroupItem(groupInvitation=" + this.groupInvitation + ", group=" + this.group + ")";
    }
}

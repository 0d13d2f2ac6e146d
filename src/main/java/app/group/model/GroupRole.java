/*
 * Lists a user's role within a group; GroupUser stores it in parcels by constant name.
 */
package app.group.model;

public enum GroupRole {
    NONE,
    OWNER,
    MEMBER;

    public static final GroupRoleCompanion Companion = new GroupRoleCompanion();

    public static final class GroupRoleCompanion {
    }
}

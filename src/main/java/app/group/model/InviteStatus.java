/*
 * Lists the states of a user's group invitation; GroupUser stores them in parcels by constant
 * name, so the names must stay stable.
 */
package app.group.model;

public enum InviteStatus {
    NONE,
    INVITED,
    JOINED,
    LEAVED,
    REMOVED,
    DECLINED;

    public static final InviteStatusCompanion Companion = new InviteStatusCompanion();

    public static final class InviteStatusCompanion {
    }
}

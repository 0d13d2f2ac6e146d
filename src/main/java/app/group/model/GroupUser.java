/*
 * Holds one person in a group and travels in an Android Parcel: full name, avatar, member id, user
 * id, role and invite status. writeToParcel writes six strings, with the enums written as their
 * constant names. GroupUserCreator reads them back in the same order.
 */
package app.group.model;

import android.os.Parcel;
import android.os.Parcelable;

import xh.i_2;

/**
 * Declares no equals or hashCode, so instances compare and hash by identity.
 */
public final class GroupUser implements Parcelable {
    public static final Creator<GroupUser> CREATOR = new GroupUserCreator();
    public final String avatar;
    public final String fullName;
    public final InviteStatus inviteStatus;
    public final String memberId;
    public final GroupRole role;
    public final String userId;

    public GroupUser(String str, String str2, String str3, String str4, GroupRole groupRole, InviteStatus inviteStatus) {
        i_2.f("fullName", str);
        i_2.f("avatar", str2);
        i_2.f("memberId", str3);
        i_2.f("userId", str4);
        i_2.f("role", groupRole);
        i_2.f("inviteStatus", inviteStatus);
        this.fullName = str;
        this.avatar = str2;
        this.memberId = str3;
        this.userId = str4;
        this.role = groupRole;
        this.inviteStatus = inviteStatus;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i_2.f("out", parcel);
        parcel.writeString(this.fullName);
        parcel.writeString(this.avatar);
        parcel.writeString(this.memberId);
        parcel.writeString(this.userId);
        // Enums are written by name(), so renaming a constant breaks reading of earlier parcels;
        // valueOf on the reading side throws IllegalArgumentException for an unknown name.
        parcel.writeString(this.role.name());
        parcel.writeString(this.inviteStatus.name());
    }

    public static final class GroupUserCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            // Java evaluates arguments left to right, so these reads follow the write order:
            // fullName, avatar, memberId, userId, role, inviteStatus.
            return new GroupUser(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    GroupRole.valueOf(parcel.readString()), InviteStatus.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new GroupUser[i];
        }
    }
}

/*
 * Holds a user's full name, avatar, id and company as an immutable, Serializable value. equals,
 * hashCode and toString all draw on the same four fields, so two users built from identical
 * strings compare equal and share a hash code.
 */
package app.user;

import java.io.Serializable;

import internal.Intrinsics;

public final class PelbedexUser implements Serializable {
    public final String fullName;
    public final String avatar;
    public final String userId;
    public final String company;

    @Override
    public final int hashCode() {
        // fullName and company have hashCode called on them directly, so this relies on the
        // constructor having received non-null arguments.
        return this.company.hashCode() + android.support.v4.media.a_2.a(this.userId, android.support.v4.media.a_2.a(this.avatar, this.fullName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.e(new StringBuilder("PelbedexUser(fullName=").append(this.fullName).append(", avatar=")
                .append(this.avatar).append(", userId=").append(this.userId).append(", company="), this.company, ')');
    }

    public PelbedexUser(String fullName, String avatar, String userId, String company) {
        Intrinsics.f("fullName", fullName);
        Intrinsics.f("avatar", avatar);
        Intrinsics.f("userId", userId);
        Intrinsics.f("company", company);
        this.fullName = fullName;
        this.avatar = avatar;
        this.userId = userId;
        this.company = company;
    }

    /**
     * Compares the fields one at a time and stops at the first mismatch; an object of another
     * class, or null, is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PelbedexUser)) {
            return false;
        } else {
            PelbedexUser otherUser = (PelbedexUser)other;
            if (!Intrinsics.areEqual(this.fullName, otherUser.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatar, otherUser.avatar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, otherUser.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.company, otherUser.company)) {
                return false;
            } else {

                return true;
            }
        }
    }
}

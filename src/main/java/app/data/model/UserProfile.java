/*
 * Carries a user's profile strings as a Parcelable value object with field-wise equals, hashCode
 * and toString, so it can be passed in Android Bundles and Intents. Parceling writes the eight
 * strings in a fixed order, and the nested creator reads them back in that same order into the
 * constructor. The two orders must stay in step, or values land in the wrong fields. Five fields
 * can be reassigned, and the other three are final.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import xh.i_2;

public final class UserProfile implements Parcelable {
    public String biography;
    public String company;
    public String firstName;
    public String jobTitle;
    public String lastName;
    public final String avatar;
    public final String userId;
    public final String email;
    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must stay public and
     * static.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new UserProfileCreator();

    public static final class UserProfileCreator implements Parcelable.Creator<UserProfile> {
        @Override
        public final UserProfile createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            // Each readString call takes the next string, so argument position decides which field
            // gets which value; the first read becomes biography and the eighth becomes email.
            return new UserProfile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final UserProfile[] newArray(int i) {
            // Only allocates an array of the requested size, with every slot starting as null.
            return new UserProfile[i];
        }
    }

    public UserProfile(String biography, String company, String firstName, String jobTitle, String lastName, String avatar, String userId, String email) {
        i_2.f("biography", biography);
        i_2.f("company", company);
        i_2.f("firstName", firstName);
        i_2.f("jobTitle", jobTitle);
        i_2.f("lastName", lastName);
        i_2.f("avatar", avatar);
        i_2.f("userId", userId);
        i_2.f("email", email);
        this.biography = biography;
        this.company = company;
        this.firstName = firstName;
        this.jobTitle = jobTitle;
        this.lastName = lastName;
        this.avatar = avatar;
        this.userId = userId;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        // Checks all eight fields in declaration order; the mutable ones take part, so reassigning
        // firstName, for example, can make two profiles that were equal unequal.
        if (!i_2.a(this.biography, userProfile.biography)) {
            return false;
        }
        if (!i_2.a(this.company, userProfile.company)) {
            return false;
        }
        if (!i_2.a(this.firstName, userProfile.firstName)) {
            return false;
        }
        if (!i_2.a(this.jobTitle, userProfile.jobTitle)) {
            return false;
        }
        if (!i_2.a(this.lastName, userProfile.lastName)) {
            return false;
        }
        if (!i_2.a(this.avatar, userProfile.avatar)) {
            return false;
        }
        if (!i_2.a(this.userId, userProfile.userId)) {
            return false;
        }
        if (!i_2.a(this.email, userProfile.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // biography.hashCode() * 31 seeds the nested calls, and email.hashCode() is added to their
        // result at the end without a further multiply.
        return this.email.hashCode() + android.support.v4.media.a_2.a(this.userId, android.support.v4.media.a_2.a(this.avatar, android.support.v4.media.a_2.a(this.lastName, android.support.v4.media.a_2.a(this.jobTitle, android.support.v4.media.a_2.a(this.firstName, android.support.v4.media.a_2.a(this.company, this.biography.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserProfile(biography=");
        sb.append(this.biography);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", jobTitle=");
        sb.append(this.jobTitle);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", email=");
        return android.support.v4.media.a_2.e(sb, this.email, ')');
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * The write order here must match the reads in createFromParcel: biography, company,
     * firstName, jobTitle, lastName, avatar, userId, email.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i_2.f("out", parcel);
        parcel.writeString(this.biography);
        parcel.writeString(this.company);
        parcel.writeString(this.firstName);
        parcel.writeString(this.jobTitle);
        parcel.writeString(this.lastName);
        parcel.writeString(this.avatar);
        parcel.writeString(this.userId);
        parcel.writeString(this.email);
    }
}

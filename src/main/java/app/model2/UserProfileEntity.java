/*
 * Immutable profile record of nine strings: a user id, name parts, company and job title,
 * biography, two picture references and an email. The constructor hands every argument with its
 * name to Intrinsics.f before assigning any field. equals, hashCode and toString each cover all
 * nine fields, so two profiles with equal strings behave as one value in sets and maps.
 */
package app.model2;

import android.support.v4.media.a_2;

import xh.Intrinsics;

public final class UserProfileEntity {
    public final String userId;
    public final String biography;
    public final String company;
    public final String firstName;
    public final String jobTitle;
    public final String lastName;
    public final String pictureLarge;
    public final String pictureSmall;
    public final String email;

    /**
     * Parameters follow the field declaration order; all nine checks run before the first
     * assignment, so no field is set until every argument has been passed to Intrinsics.f.
     */
    public UserProfileEntity(String userId, String biography, String company, String firstName, String jobTitle, String lastName, String pictureLarge, String pictureSmall, String email) {
        Intrinsics.f("userId", userId);
        Intrinsics.f("biography", biography);
        Intrinsics.f("company", company);
        Intrinsics.f("firstName", firstName);
        Intrinsics.f("jobTitle", jobTitle);
        Intrinsics.f("lastName", lastName);
        Intrinsics.f("pictureLarge", pictureLarge);
        Intrinsics.f("pictureSmall", pictureSmall);
        Intrinsics.f("email", email);
        this.userId = userId;
        this.biography = biography;
        this.company = company;
        this.firstName = firstName;
        this.jobTitle = jobTitle;
        this.lastName = lastName;
        this.pictureLarge = pictureLarge;
        this.pictureSmall = pictureSmall;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileEntity)) {
            return false;
        }
        UserProfileEntity userProfileEntity = (UserProfileEntity) obj;
        // Fields are compared in declaration order and the || chain stops at the first pair that
        // differs; null and objects of other classes were already rejected by the instanceof
        // check.
        if (!Intrinsics.a(this.userId, userProfileEntity.userId) || !Intrinsics.a(this.biography, userProfileEntity.biography) || !Intrinsics.a(this.company, userProfileEntity.company) || !Intrinsics.a(this.firstName, userProfileEntity.firstName) || !Intrinsics.a(this.jobTitle, userProfileEntity.jobTitle) || !Intrinsics.a(this.lastName, userProfileEntity.lastName) || !Intrinsics.a(this.pictureLarge, userProfileEntity.pictureLarge) || !Intrinsics.a(this.pictureSmall, userProfileEntity.pictureSmall) || !Intrinsics.a(this.email, userProfileEntity.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from userId.hashCode() * 31 and is threaded through nested a_2.a calls
        // with each later field in declaration order and the constant 31; email's own hash is
        // added last, outside the nesting.
        return this.email.hashCode() + a_2.a(this.pictureSmall, a_2.a(this.pictureLarge, a_2.a(this.lastName, a_2.a(this.jobTitle, a_2.a(this.firstName, a_2.a(this.company, a_2.a(this.biography, this.userId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserProfileEntity(userId=");
        sb.append(this.userId);
        sb.append(", biography=");
        sb.append(this.biography);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", jobTitle=");
        sb.append(this.jobTitle);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", pictureLarge=");
        sb.append(this.pictureLarge);
        sb.append(", pictureSmall=");
        sb.append(this.pictureSmall);
        sb.append(", email=");
        // Appends email and the closing parenthesis, giving UserProfileEntity(userId=..., ...,
        // email=...).
        return a_2.e(sb, this.email, ')');
    }
}

/*
 * Holds one user's profile, notification settings, URLs, LGO flags with expiry date, and mode as a
 * value object. It has field-by-field equals, a hash that mixes every field, and a readable
 * toString. Three fields can be reassigned after construction and the rest are final. The
 * constructor takes the fields in declaration order, and equals, hashCode and toString read them
 * in that same order.
 */
package app.data.model;

import app.galvanex.PelbedexMode;
import app.notification.NotificationSettings;

import java.util.Date;

import xh.i_2;

public final class CurrentUserInfo {
    /**
     * notificationSettings, isPublic and pelbedexMode are mutable. Changing one changes hashCode, so
     * do not mutate an instance while it is a key in a hash-based collection.
     */
    public NotificationSettings notificationSettings;
    public final UserProfile userProfile;
    public boolean isPublic;
    public final String lgcUrl;
    public final String lgoUrl;
    public final String privacyPolicyUrl;
    public final boolean hasLGO;
    public final boolean isLgoExpired;
    public final boolean isSuperUser;
    public final Date lgoLicenseExpirationDate;
    public PelbedexMode pelbedexMode;

    /**
     * The constructor keeps the references it is given rather than copies, so a caller that later
     * mutates the passed Date changes this object's hash.
     */
    public CurrentUserInfo(NotificationSettings notificationSettings, UserProfile userProfile, boolean isPublic, String lgcUrl, String lgoUrl, String privacyPolicyUrl, boolean hasLGO, boolean isLgoExpired, boolean isSuperUser, Date lgoLicenseExpirationDate, PelbedexMode pelbedexMode) {
        i_2.f("pelbedexMode", pelbedexMode);
        this.notificationSettings = notificationSettings;
        this.userProfile = userProfile;
        this.isPublic = isPublic;
        this.lgcUrl = lgcUrl;
        this.lgoUrl = lgoUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.hasLGO = hasLGO;
        this.isLgoExpired = isLgoExpired;
        this.isSuperUser = isSuperUser;
        this.lgoLicenseExpirationDate = lgoLicenseExpirationDate;
        this.pelbedexMode = pelbedexMode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true before any field is compared.
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(obj instanceof CurrentUserInfo)) {
            return false;
        }
        CurrentUserInfo currentUserInfo = (CurrentUserInfo) obj;
        // Fields are checked in declaration order, and the first difference returns false;
        // booleans are compared by value.
        if (!i_2.a(this.notificationSettings, currentUserInfo.notificationSettings)) {
            return false;
        }
        if (!i_2.a(this.userProfile, currentUserInfo.userProfile)) {
            return false;
        }
        if (this.isPublic != currentUserInfo.isPublic) {
            return false;
        }
        if (!i_2.a(this.lgcUrl, currentUserInfo.lgcUrl)) {
            return false;
        }
        if (!i_2.a(this.lgoUrl, currentUserInfo.lgoUrl)) {
            return false;
        }
        if (!i_2.a(this.privacyPolicyUrl, currentUserInfo.privacyPolicyUrl)) {
            return false;
        }
        if (this.hasLGO != currentUserInfo.hasLGO) {
            return false;
        }
        if (this.isLgoExpired != currentUserInfo.isLgoExpired) {
            return false;
        }
        if (this.isSuperUser != currentUserInfo.isSuperUser) {
            return false;
        }
        if (!i_2.a(this.lgoLicenseExpirationDate, currentUserInfo.lgoLicenseExpirationDate)) {
            return false;
        }
        // This is a reference comparison. Two instances match only when they hold the very same
        // PelbedexMode object.
        if (this.pelbedexMode != currentUserInfo.pelbedexMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier scheme: each step adds one field's contribution and multiplies
        // by 31, with int overflow wrapping silently.
        int hashCode = ((this.notificationSettings.hashCode() * 31) + this.userProfile.hashCode()) * 31;
        int urlsHash = android.support.v4.media.a_2.a(this.privacyPolicyUrl, android.support.v4.media.a_2.a(this.lgoUrl, android.support.v4.media.a_2.a(this.lgcUrl, (hashCode + (this.isPublic ? 1 : 0)) * 31, 31), 31), 31);
        // A boolean adds 1 when true and 0 when false before the multiply; a running value of 10
        // gives (10 + 1) * 31 = 341 with hasLGO true and 310 with it false.
        int i = (urlsHash + (this.hasLGO ? 1 : 0)) * 31;
        int i2 = (i + (this.isLgoExpired ? 1 : 0)) * 31;
        int i3 = (i2 + (this.isSuperUser ? 1 : 0)) * 31;
        Date date = this.lgoLicenseExpirationDate;
        // A null date contributes 0. With i3 = 341, the result is pelbedexMode.hashCode() + 341 *
        // 31, that is pelbedexMode.hashCode() + 10571.
        return this.pelbedexMode.hashCode() + ((i3 + (date == null ? 0 : date.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The output lists every field in declaration order, for example
        // CurrentUserInfo(notificationSettings=..., userProfile=..., isPublic=true, ...), with the
        // URLs shown in full.
        StringBuilder sb = new StringBuilder("CurrentUserInfo(notificationSettings=");
        sb.append(this.notificationSettings);
        sb.append(", userProfile=");
        sb.append(this.userProfile);
        sb.append(", isPublic=");
        sb.append(this.isPublic);
        sb.append(", lgcUrl=");
        sb.append(this.lgcUrl);
        sb.append(", lgoUrl=");
        sb.append(this.lgoUrl);
        sb.append(", privacyPolicyUrl=");
        sb.append(this.privacyPolicyUrl);
        sb.append(", hasLGO=");
        sb.append(this.hasLGO);
        sb.append(", isLgoExpired=");
        sb.append(this.isLgoExpired);
        sb.append(", isSuperUser=");
        sb.append(this.isSuperUser);
        sb.append(", lgoLicenseExpirationDate=");
        sb.append(this.lgoLicenseExpirationDate);
        sb.append(", pelbedexMode=");
        sb.append(this.pelbedexMode);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Settings payload that Gson fills into private fields through the SerializedName keys, with
 * reading only through getters and no setters. It holds visibility and super-user flags, nested
 * notification settings and user info, an accessibility mode number, LGO licence state and three
 * URL strings.
 */
package settings.model;

import com.google.gson.annotations.SerializedName;

public final class AppSettings {
    /**
     * A key missing from the JSON leaves its field at the Java default: false, 0 or null.
     */
    @SerializedName("isPublic")
    private boolean isPublic;

    @SerializedName("notificationSettings")
    private NotificationSettings notificationSettings;

    /**
     * The mode is stored with no range check; the getter returns whatever number arrived, or 0
     * when the key is absent.
     */
    @SerializedName("pelbedexAccessibilityMode")
    private int pelbedexAccessibilityMode;

    @SerializedName("userInfo")
    private UserInfo userInfo;

    @SerializedName("isSuperUser")
    private boolean isSuperUser;

    /**
     * The JSON key is spelled hasLGO, while the field and getter use hasLgo. Only the annotation
     * ties the two together.
     */
    @SerializedName("hasLGO")
    private boolean hasLgo;

    @SerializedName("isLgoExpired")
    private boolean isLgoExpired;

    /**
     * The expiry date is kept as the raw JSON string; nothing here parses or compares it.
     */
    @SerializedName("lgoLicenseExpirationDate")
    private String lgoLicenseExpirationDate;

    @SerializedName("lgcUrl")
    private String lgcUrl;

    @SerializedName("lgoUrl")
    private String lgoUrl;

    @SerializedName("privacyPolicyUrl")
    private String privacyPolicyUrl;

    public final boolean getHasLgo() {
        return hasLgo;
    }

    public final String getLgcUrl() {
        return lgcUrl;
    }

    public final String getLgoLicenseExpirationDate() {
        return lgoLicenseExpirationDate;
    }

    public final String getLgoUrl() {
        return lgoUrl;
    }

    public final int getPelbedexAccessibilityMode() {
        return pelbedexAccessibilityMode;
    }

    public final String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public final NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    public final UserInfo getUserInfo() {
        return userInfo;
    }

    public final boolean isLgoExpired() {
        return isLgoExpired;
    }

    public final boolean isPublic() {
        return isPublic;
    }

    public final boolean isSuperUser() {
        return isSuperUser;
    }
}

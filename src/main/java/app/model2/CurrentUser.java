package app.model2;

/**
 * The signed-in user as stored in the currentUser table (one row, id 0). The notification settings
 * and the profile are embedded: their fields are columns of the same row.
 */
public final class CurrentUser {
    public final int id;
    public final NotificationSettingsEntity notificationSettings;
    public UserProfileEntity userProfile;
    public final boolean isPublic;
    public final String lgcUrl;
    public final String lgoUrl;
    public final String privacyPolicyUrl;
    public final boolean hasLGO;
    public final boolean isLgoExpired;
    public final boolean isSuperUser;
    public final String lgoLicenseExpirationDate;
    public final int pelbedexMode;

    public CurrentUser(int id, NotificationSettingsEntity notificationSettings, UserProfileEntity userProfile, boolean isPublic, String lgcUrl, String lgoUrl, String privacyPolicyUrl, boolean hasLGO, boolean isLgoExpired, boolean isSuperUser, String lgoLicenseExpirationDate, int pelbedexMode) {
        this.id = id;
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
}

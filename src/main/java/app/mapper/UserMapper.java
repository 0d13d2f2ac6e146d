/*
 * Converts the current user's settings and profile between the API response (AppSettings,
 * UserResponse), the app model (CurrentUserInfo, UserProfile) and the stored entities
 * (CurrentUser, NotificationSettingsEntity, UserProfileEntity). The response path hands the
 * profile to toUserProfileDomain, so a response without a user id fails the whole conversion. Null
 * strings are replaced by empty strings on the way in. The notification frequency is stored as an
 * int and turned back into a NotificationFrequency constant. The licence expiration date is stored
 * as a string and parsed back into a Date.
 */
package app.mapper;

import androidx.fragment.app.v_2;

import app.galvanex.PelbedexMode;
import app.model2.CurrentUser;
import app.model2.NotificationSettingsEntity;
import app.model2.UserProfileEntity;
import app.notification.NotificationFrequency;
import app.notification.NotificationSettings;
import app.data.model.CurrentUserInfo;
import app.data.model.UserProfile;
import app.util.date.DateUtils;
import com.dravilix.genius.data.exceptions.ApiJsonDataException;
import settings.model.AppSettings;
import settings.model.UserResponse;
import xh.i_2;

import java.util.Date;

public final class UserMapper extends v_2 {

    /**
     * getNotificationSettings() is dereferenced without a null check, so a response that lacks it
     * cannot be mapped.
     */
    public CurrentUserInfo toCurrentUserInfoFromResponse(AppSettings currentUserInfoResponse) {
        i_2.f("currentUserInfoResponse", currentUserInfoResponse);
        settings.model.NotificationSettings response = currentUserInfoResponse.getNotificationSettings();
        boolean solnoniaEnabled = v_2.b(response.getSolnonia());
        boolean otherEnabled = v_2.b(response.getOther());
        // The range test runs before indexing, so values() is not indexed out of range as long as
        // the enum has at least three constants. For example, 3 selects values()[2].
        int frequency = response.getFrequency();
        // frequencies 1..3 map to the enum constants in order, anything else falls back to LIGHT_TOUCH
        NotificationFrequency notificationFrequency = (1 <= frequency && frequency < 4) ? NotificationFrequency.values()[frequency - 1] : NotificationFrequency.LIGHT_TOUCH;
        NotificationSettings notificationSettings = new NotificationSettings(solnoniaEnabled, notificationFrequency, otherEnabled);
        UserProfile userProfile = toUserProfileDomain(currentUserInfoResponse.getUserInfo());
        // toCurrentUserInfoEntity stores the mode back through getMode(), and
        // toCurrentUserInfoDomain reads it with fromMode again.
        PelbedexMode pelbedexMode = PelbedexMode.Companion.fromMode(currentUserInfoResponse.getPelbedexAccessibilityMode());
        boolean hasLgo = currentUserInfoResponse.getHasLgo();
        boolean isPublic = currentUserInfoResponse.isPublic();
        String lgcUrl = currentUserInfoResponse.getLgcUrl();
        if (lgcUrl == null) {
            lgcUrl = "";
        }
        String lgoUrl = currentUserInfoResponse.getLgoUrl();
        String lgoUrl2 = lgoUrl == null ? "" : lgoUrl;
        String privacyPolicyUrl = currentUserInfoResponse.getPrivacyPolicyUrl();
        String privacyPolicyUrl2 = privacyPolicyUrl == null ? "" : privacyPolicyUrl;
        boolean isLgoExpired = v_2.b(currentUserInfoResponse.isLgoExpired());
        boolean isSuperUser = currentUserInfoResponse.isSuperUser();
        String lgoLicenseExpirationDate = currentUserInfoResponse.getLgoLicenseExpirationDate();
        if (lgoLicenseExpirationDate == null) {
            lgoLicenseExpirationDate = "";
        }
        // The expiration string defaults to empty, so a missing date still reaches parseGmtDate as
        // a String rather than null.
        Date expirationDate = DateUtils.parseGmtDate(lgoLicenseExpirationDate);
        return new CurrentUserInfo(notificationSettings, userProfile, isPublic, lgcUrl, lgoUrl2, privacyPolicyUrl2, hasLgo, isLgoExpired, isSuperUser, expirationDate, pelbedexMode);
    }

    /**
     * Flattens the model for storage. The frequency is stored as its getFrequency() int, the
     * expiration Date is formatted to a string, and the first CurrentUser argument is the constant
     * 0. Null URLs become empty strings here as well.
     */
    public CurrentUser toCurrentUserInfoEntity(CurrentUserInfo currentUserInfo) {
        NotificationSettings settings = currentUserInfo.notificationSettings;
        NotificationSettingsEntity settingsEntity = new NotificationSettingsEntity(settings.notificationFrequency.getFrequency(), settings.isSolnoniaEnabled, settings.isOtherEnabled);
        String expirationDate = DateUtils.formatIsoDate(currentUserInfo.lgoLicenseExpirationDate);
        UserProfileEntity userProfileEntity = toUserProfileEntity(currentUserInfo.userProfile);
        String lgcUrl = currentUserInfo.lgcUrl;
        String lgoUrl = currentUserInfo.lgoUrl;
        String privacyPolicyUrl = currentUserInfo.privacyPolicyUrl;
        return new CurrentUser(0, settingsEntity, userProfileEntity, currentUserInfo.isPublic, lgcUrl == null ? "" : lgcUrl, lgoUrl == null ? "" : lgoUrl, privacyPolicyUrl == null ? "" : privacyPolicyUrl, currentUserInfo.hasLGO, v_2.b(currentUserInfo.isLgoExpired), currentUserInfo.isSuperUser, expirationDate, currentUserInfo.pelbedexMode.getMode());
    }

    /**
     * Applies the same 1..3 frequency mapping as the response path, so a stored value outside that
     * range reads back as LIGHT_TOUCH. Null profile text fields become empty strings, while
     * pictureLarge, userId and email are passed on as stored.
     */
    public CurrentUserInfo toCurrentUserInfoDomain(CurrentUser currentUser) {
        i_2.f("currentUserInfoEntity", currentUser);
        NotificationSettingsEntity settingsEntity = currentUser.notificationSettings;
        int frequency = settingsEntity.notificationFrequency;
        // frequencies 1..3 map to the enum constants in order, anything else falls back to LIGHT_TOUCH
        NotificationFrequency notificationFrequency = (1 <= frequency && frequency < 4) ? NotificationFrequency.values()[frequency - 1] : NotificationFrequency.LIGHT_TOUCH;
        NotificationSettings notificationSettings = new NotificationSettings(settingsEntity.isSolnoniaEnabled, notificationFrequency, settingsEntity.isOtherEnabled);
        Date expirationDate = DateUtils.parseGmtDate(currentUser.lgoLicenseExpirationDate);
        PelbedexMode pelbedexMode = PelbedexMode.Companion.fromMode(currentUser.pelbedexMode);
        UserProfileEntity profileEntity = currentUser.userProfile;
        String firstName = profileEntity.firstName;
        String lastName = profileEntity.lastName;
        String jobTitle = profileEntity.jobTitle;
        String biography = profileEntity.biography;
        String company = profileEntity.company;
        UserProfile userProfile = new UserProfile(biography == null ? "" : biography, company == null ? "" : company, firstName == null ? "" : firstName, jobTitle == null ? "" : jobTitle, lastName == null ? "" : lastName, profileEntity.pictureLarge, profileEntity.userId, profileEntity.email);
        String lgcUrl = currentUser.lgcUrl;
        String lgoUrl = currentUser.lgoUrl;
        String privacyPolicyUrl = currentUser.privacyPolicyUrl;
        return new CurrentUserInfo(notificationSettings, userProfile, currentUser.isPublic, lgcUrl == null ? "" : lgcUrl, lgoUrl == null ? "" : lgoUrl, privacyPolicyUrl == null ? "" : privacyPolicyUrl, currentUser.hasLGO, v_2.b(currentUser.isLgoExpired), v_2.b(currentUser.isSuperUser), expirationDate, pelbedexMode);
    }

    /**
     * Null text fields become empty strings, and avatar fills both picture arguments of
     * UserProfileEntity.
     */
    public UserProfileEntity toUserProfileEntity(UserProfile userProfile) {
        i_2.f("userProfile", userProfile);
        String firstName = userProfile.firstName;
        String lastName = userProfile.lastName;
        String jobTitle = userProfile.jobTitle;
        String biography = userProfile.biography;
        String company = userProfile.company;
        return new UserProfileEntity(userProfile.userId, biography == null ? "" : biography, company == null ? "" : company, firstName == null ? "" : firstName, jobTitle == null ? "" : jobTitle, lastName == null ? "" : lastName, userProfile.avatar, userProfile.avatar, userProfile.email);
    }

    /**
     * Every optional string defaults to empty, but a missing user id raises ApiJsonDataException.
     * The catch rethrows it unchanged, and it also aborts toCurrentUserInfoFromResponse when this
     * method is called from there.
     */
    public UserProfile toUserProfileDomain(UserResponse userResponse) {
        // lets checked exceptions pass without a throws clause
        try {
            i_2.f("userResponse", userResponse);
            String firstName = userResponse.getFirstName();
            if (firstName == null) {
                firstName = "";
            }
            String lastName = userResponse.getLastName();
            if (lastName == null) {
                lastName = "";
            }
            String avatar = userResponse.getAvatar();
            if (avatar == null) {
                avatar = "";
            }
            String jobTitle = userResponse.getJobTitle();
            if (jobTitle == null) {
                jobTitle = "";
            }
            String biography = userResponse.getBiography();
            if (biography == null) {
                biography = "";
            }
            String userId = userResponse.getUserId();
            if (userId == null) {
                throw new ApiJsonDataException("User id is empty");
            }
            String company = userResponse.getCompany();
            String company2 = company == null ? "" : company;
            String email = userResponse.getEmail();
            String email2 = email == null ? "" : email;
            UserProfile userProfile = new UserProfile(biography, company2, firstName, jobTitle, lastName, avatar, userId, email2);
            return userProfile;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Works the same way as the helper in OutcomeMapper: T is inferred as RuntimeException, and
     * the erased cast leaves the throwable untouched.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

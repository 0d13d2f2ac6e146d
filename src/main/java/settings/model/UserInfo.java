package settings.model;

/**
 * The current user's profile inside the settings (AppSettings.userInfo).
 */
public final class UserInfo extends UserResponse {
}

package profile;

import settings.model.UserResponse;

/**
 * The profile answered by user/GetUserProfile and the profile updates.
 */
public final class UserProfile extends UserResponse {
}

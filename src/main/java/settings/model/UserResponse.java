package settings.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's profile as the server sends it (user info of the settings, GetUserProfile and the
 * profile updates). Filled only by Gson; UserMapper turns it into the domain UserProfile.
 */
public class UserResponse {
    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName(value = "avatar", alternate = "avatarURL")
    private String avatar;

    @SerializedName("jobTitle")
    private String jobTitle;

    @SerializedName("biography")
    private String biography;

    @SerializedName("userId")
    private String userId;

    @SerializedName("company")
    private String company;

    @SerializedName("email")
    private String email;

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getJobTitle() {
        return jobTitle;
    }

    public final String getBiography() {
        return biography;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getCompany() {
        return company;
    }

    public final String getEmail() {
        return email;
    }
}

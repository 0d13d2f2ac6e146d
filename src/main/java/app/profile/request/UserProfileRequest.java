/*
 * Gson request body for a profile update with six string fields. Each field is written under its
 * value name, capitalized for all except jobTitle. When reading, Gson also accepts the alternate
 * spelling with the first letter's case swapped. Only userId is passed to i_2.f in the
 * constructor, and the other five fields are stored as given.
 */
package app.profile.request;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class UserProfileRequest {

    @SerializedName(value = "Biography", alternate = {"biography"})
    private String biography;

    @SerializedName(value = "Company", alternate = {"company"})
    private String company;

    @SerializedName(value = "FirstName", alternate = {"firstName"})
    private String firstName;

    @SerializedName(value = "jobTitle", alternate = {"JobTitle"})
    private String jobTitle;

    @SerializedName(value = "LastName", alternate = {"lastName"})
    private String lastName;

    @SerializedName(value = "UserId", alternate = {"userId"})
    private String userId;

    public UserProfileRequest(String biography, String company, String firstName, String jobTitle, String lastName, String userId) {
        i_2.f("userId", userId);
        this.biography = biography;
        this.company = company;
        this.firstName = firstName;
        this.jobTitle = jobTitle;
        this.lastName = lastName;
        this.userId = userId;
    }
}

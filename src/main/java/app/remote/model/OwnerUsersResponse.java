/*
 * Gson wrapper for the ownerUsers list of PelbedexUserResponse entries. The list stays null when
 * the key is absent.
 */
package app.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OwnerUsersResponse {

    @SerializedName("ownerUsers")
    private List<PelbedexUserResponse> ownerUsers;

    public OwnerUsersResponse() {

    }

    public final List<PelbedexUserResponse> getOwnerUsers() {
        return this.ownerUsers;
    }
}

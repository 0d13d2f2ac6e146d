package app.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body listing solnonia, cascade solnonia and their owners. A list whose key is absent from the
 * JSON stays null.
 */
public final class PelbedexListResponse {

    @SerializedName("cascadeSolnonia")
    private List<CascadePelbedexResponse> cascadeSolnonia;

    @SerializedName("solnonia")
    private List<PelbedexDetailResponse> solnonia;

    @SerializedName("ownerUsers")
    private List<PelbedexUserResponse> ownerUsers;

    public PelbedexListResponse() {
        super();
    }
    public final List<CascadePelbedexResponse> getCascadeSolnonia() {
        return this.cascadeSolnonia;
    }
    public final List<PelbedexDetailResponse> getSolnonia() {
        return this.solnonia;
    }
    public final List<PelbedexUserResponse> getOwnerUsers() {
        return this.ownerUsers;
    }
}

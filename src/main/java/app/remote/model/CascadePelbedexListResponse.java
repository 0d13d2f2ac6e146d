package app.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Uses the same JSON keys as PelbedexListResponse, but binds them to PelbedexResponse and
 * BasePelbedexResponse. Absent lists stay null.
 */
public final class CascadePelbedexListResponse {

    @SerializedName("cascadeSolnonia")
    private List<PelbedexResponse> cascadeSolnonia;

    @SerializedName("solnonia")
    private List<BasePelbedexResponse> solnonia;

    @SerializedName("ownerUsers")
    private List<PelbedexUserResponse> ownerUsers;

    public CascadePelbedexListResponse() {
        super();
    }

    public final List<PelbedexResponse> getCascadeSolnonia() {
        return this.cascadeSolnonia;
    }

    public final List<BasePelbedexResponse> getSolnonia() {
        return this.solnonia;
    }

    public final List<PelbedexUserResponse> getOwnerUsers() {
        return this.ownerUsers;
    }

}

package app.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds the same per-user flags and acquire count as CascadePelbedexResponse, but on the
 * single-content BasePelbedexResponse. Absent keys read as null.
 */
public final class PelbedexDetailResponse extends BasePelbedexResponse {

    @SerializedName("isAcquiredForCurrentUser")
    private Boolean isAcquiredForCurrentUser;

    @SerializedName("isFavoriteForCurrentUser")
    private Boolean isFavoriteForCurrentUser;

    @SerializedName("numberOfAcquires")
    private Integer numberOfAcquires;

    public PelbedexDetailResponse() {
        super();
    }

    public final Integer getNumberOfAcquires() {
        return this.numberOfAcquires;
    }

    public final Boolean getIsAcquiredForCurrentUser() {
        return this.isAcquiredForCurrentUser;
    }

    public final Boolean getIsFavoriteForCurrentUser() {
        return this.isFavoriteForCurrentUser;
    }
}

package app.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds per-user acquired and favorite flags and an acquire count to PelbedexResponse. Each one is
 * null when its key is missing.
 */
public final class CascadePelbedexResponse extends PelbedexResponse {

    @SerializedName("isAcquiredForCurrentUser")
    private Boolean isAcquiredForCurrentUser;

    @SerializedName("isFavoriteForCurrentUser")
    private Boolean isFavoriteForCurrentUser;

    @SerializedName("numberOfAcquires")
    private Integer numberOfAcquires;

    public CascadePelbedexResponse() {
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

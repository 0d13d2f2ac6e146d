/*
 * Gson-mapped holder for the isBadgeVisible flag, which stays null when the JSON omits it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class Badge {

    @SerializedName("isBadgeVisible")
    private Boolean badgeVisible = null;

    public final Boolean getBadgeVisible() {
        return this.badgeVisible;
    }
}

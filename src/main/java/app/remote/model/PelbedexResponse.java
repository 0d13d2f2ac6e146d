package app.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a grouped pelbedex whose entries sit in the solnonia list. Every field is boxed, so a
 * missing key reads as null rather than false or zero. createDate is kept as the raw string.
 */
public class PelbedexResponse {

    @SerializedName("canDelete")
    private Boolean canDelete;

    @SerializedName("canUpdate")
    private Boolean canUpdate;

    @SerializedName("createDate")
    private String createDate;

    @SerializedName("groupId")
    private String groupId;

    @SerializedName("isAcquired")
    private Boolean isAcquired;

    @SerializedName("isFavorite")
    private Boolean isFavorite;

    @SerializedName("isShared")
    private Boolean isShared;

    @SerializedName("isVisible")
    private Boolean isVisible;

    /**
     * Each entry carries its own orderInPage. The list keeps whatever order the JSON gave.
     */
    @SerializedName("solnonia")
    private List<PelbedexContent> solnonia;

    @SerializedName("ownerUserId")
    private String ownerUserId;

    public PelbedexResponse() {
        super();
    }

    public final Boolean getCanDelete() {
        return this.canDelete;
    }

    public final Boolean getCanUpdate() {
        return this.canUpdate;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final List<PelbedexContent> getSolnonia() {
        return this.solnonia;
    }

    public final String getOwnerUserId() {
        return this.ownerUserId;
    }

    public final Boolean getIsAcquired() {
        return this.isAcquired;
    }

    public final Boolean getIsFavorite() {
        return this.isFavorite;
    }

    public final Boolean getIsShared() {
        return this.isShared;
    }

    public final Boolean getIsVisible() {
        return this.isVisible;
    }
}

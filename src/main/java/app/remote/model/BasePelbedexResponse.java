/*
 * Gson-filled model of one pelbedex entry: permission flags, content, creation date, id, position
 * and owner id. It has getters but no setters, so the values come only from deserialization, which
 * writes the private fields directly.
 */
package app.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a single pelbedex, holding its content and position directly instead of in a nested
 * list. Fields are boxed and may be null, so check them before unboxing.
 */
public class BasePelbedexResponse {

    @SerializedName("canDelete")
    private Boolean canDelete;

    @SerializedName("canUpdate")
    private Boolean canUpdate;

    @SerializedName("content")
    private String content;

    /**
     * Kept as sent; no date parsing happens in this class.
     */
    @SerializedName("createDate")
    private String createDate;

    @SerializedName("isAcquired")
    private Boolean isAcquired;

    @SerializedName("isFavorite")
    private Boolean isFavorite;

    @SerializedName("isShared")
    private Boolean isShared;

    @SerializedName("isVisible")
    private Boolean isVisible;

    @SerializedName("pelbedexId")
    private String pelbedexId;

    /**
     * Boxed, so a missing key reads as null. Unboxing it to int without a check would throw
     * NullPointerException.
     */
    @SerializedName("orderInPage")
    private Integer orderInPage;

    @SerializedName("ownerUserId")
    private String ownerUserId;

    /**
     * Gson uses this no-argument constructor to create the object before it fills the fields.
     */
    public BasePelbedexResponse() {
        super();
    }

    public final Boolean getCanDelete() {
        return this.canDelete;
    }

    public final Boolean getCanUpdate() {
        return this.canUpdate;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getPelbedexId() {
        return this.pelbedexId;
    }

    public final Integer getOrderInPage() {
        return this.orderInPage;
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

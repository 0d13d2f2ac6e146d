/*
 * A Gson model for one pelbedex record. Each private field is filled from the JSON key named in
 * its SerializedName and read through a getter. Flags are boxed Booleans and the date is a String,
 * so an absent key leaves null rather than false or a parsed date.
 */
package app.pelbedex.model2;

import com.google.gson.annotations.SerializedName;

public final class PelbedexData {
@SerializedName("accomplishmentId")
private String accomplishmentId;

@SerializedName("canDelete")
private Boolean canDelete;

@SerializedName("canUpdate")
private Boolean canUpdate;

@SerializedName("createDate")
private String createDate;

@SerializedName("isFavorite")
private Boolean isFavorite;

@SerializedName("isExplored")
private Boolean isExplored;

@SerializedName("content")
private String content;

public String getAccomplishmentId() {
return accomplishmentId;
}

public Boolean getCanDelete() {
return canDelete;
}

public Boolean getCanUpdate() {
return canUpdate;
}

public String getContent() {
return content;
}

public String getCreateDate() {
return createDate;
}

public Boolean getIsExplored() {
return isExplored;
}

public Boolean getIsFavorite() {
return isFavorite;
}
}

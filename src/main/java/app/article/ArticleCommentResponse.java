/*
 * Holds one comment on an article as Gson fills it from JSON, with each field bound to the key
 * named in its @SerializedName annotation. The class has no constructor or setters, so field
 * values come only from deserialization, and the getters read them back unchanged. equals,
 * hashCode and toString all cover the same nine fields in the same order, so two comments parsed
 * from identical JSON compare equal and hash alike.
 */
package app.article;

import android.support.v4.media.a_2;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import xh.i_2;

public final class ArticleCommentResponse {
    /**
     * Gson matches on the annotation value, not the field name, so this field reads the key
     * articleCommentCreatedData; renaming the field is harmless, but changing the string leaves
     * the date null for the same JSON.
     */
    @SerializedName("articleCommentCreatedData")
    private Date articleCommentCreatedDate;
    @SerializedName("articleCommentDescription")
    private String articleCommentDescription;
    @SerializedName("articleCommentID")
    private String articleCommentID;
    @SerializedName("articleID")
    private String articleID;
    /**
     * Gson matches the key exactly, so only a capitalised IsAnonymous fills this field; with any
     * other spelling it stays null, and getIsAnonymous then returns null, which throws if a caller
     * unboxes it to boolean.
     */
    @SerializedName("IsAnonymous")
    private Boolean isAnonymous;
    @SerializedName("userEmail")
    private String userEmail;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("userName")
    private String userName;

    /**
     * Prints the fields in declaration order as name=value pairs; the fields appended before
     * userName print as "null" when unset, because StringBuilder.append writes that text for a
     * null reference.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArticleCommentResponse(articleCommentCreatedDate=");
        sb.append(this.articleCommentCreatedDate);
        sb.append(", articleCommentDescription=");
        sb.append(this.articleCommentDescription);
        sb.append(", articleCommentID=");
        sb.append(this.articleCommentID);
        sb.append(", articleID=");
        sb.append(this.articleID);
        sb.append(", isAnonymous=");
        sb.append(this.isAnonymous);
        sb.append(", userEmail=");
        sb.append(this.userEmail);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userImage=");
        sb.append(this.userImage);
        sb.append(", userName=");
        return a_2.e(sb, this.userName, ')');
    }

    public final Date getArticleCommentCreatedDate() {
        return this.articleCommentCreatedDate;
    }

    public final String getArticleCommentDescription() {
        return this.articleCommentDescription;
    }

    public final String getArticleCommentID() {
        return this.articleCommentID;
    }

    public final String getArticleID() {
        return this.articleID;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    /**
     * The class is final, so the instanceof check admits only ArticleCommentResponse instances.
     * The fields are then compared one by one through i_2.a, and the first mismatch ends the
     * chain.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleCommentResponse)) {
            return false;
        }
        ArticleCommentResponse articleCommentResponse = (ArticleCommentResponse) obj;
        return i_2.a(this.articleCommentCreatedDate, articleCommentResponse.articleCommentCreatedDate) && i_2.a(this.articleCommentDescription, articleCommentResponse.articleCommentDescription) && i_2.a(this.articleCommentID, articleCommentResponse.articleCommentID) && i_2.a(this.articleID, articleCommentResponse.articleID) && i_2.a(this.isAnonymous, articleCommentResponse.isAnonymous) && i_2.a(this.userEmail, articleCommentResponse.userEmail) && i_2.a(this.userId, articleCommentResponse.userId) && i_2.a(this.userImage, articleCommentResponse.userImage) && i_2.a(this.userName, articleCommentResponse.userName);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserImage() {
        return this.userImage;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Each step adds one field's hash and multiplies by 31, and a null field counts as 0. For
     * example, with only userName set to "a", whose hash is 97, every earlier term is 0 and the
     * result is 97. int overflow wraps silently, so negative results are normal.
     */
    @Override
    public final int hashCode() {
        Date date = this.articleCommentCreatedDate;
        int i = 0;
        int hashCode = (date == null ? 0 : date.hashCode()) * 31;
        String articleCommentDescription = this.articleCommentDescription;
        int hashCode2 = (hashCode + (articleCommentDescription == null ? 0 : articleCommentDescription.hashCode())) * 31;
        String articleCommentID = this.articleCommentID;
        int hashCode3 = (hashCode2 + (articleCommentID == null ? 0 : articleCommentID.hashCode())) * 31;
        String articleID = this.articleID;
        int hashCode4 = (hashCode3 + (articleID == null ? 0 : articleID.hashCode())) * 31;
        Boolean isAnonymous = this.isAnonymous;
        int hashCode5 = (hashCode4 + (isAnonymous == null ? 0 : isAnonymous.hashCode())) * 31;
        String userEmail = this.userEmail;
        int hashCode6 = (hashCode5 + (userEmail == null ? 0 : userEmail.hashCode())) * 31;
        String userId = this.userId;
        int hashCode7 = (hashCode6 + (userId == null ? 0 : userId.hashCode())) * 31;
        String userImage = this.userImage;
        int hashCode8 = (hashCode7 + (userImage == null ? 0 : userImage.hashCode())) * 31;
        String userName = this.userName;
        if (userName != null) {
            i = userName.hashCode();
        }
        return hashCode8 + i;
    }

    public final Boolean getIsAnonymous() {
        return this.isAnonymous;
    }
}

/*
 * Immutable value holder for one comment on an article: the comment's date, text and identifiers,
 * plus the posting user's name, email, image and anonymity flag. equals, hashCode and toString all
 * cover the same nine fields, so two instances built from equal values act as the same key in a
 * map or set.
 */
package app.model.article;

import java.util.Date;

import xh.Intrinsics;

public final class ArticleComment {

    /**
     * The only field hashCode checks for null, where a null date contributes 0.
     */
    public final Date commentCreatedDate;
    public final String commentDescription;
    public final String commentID;
    public final String id;
    public final boolean isAnonymous;
    public final String userEmail;
    public final String userId;
    public final String userImage;
    public final String userName;

    @Override
    public final int hashCode() {
        Date date = this.commentCreatedDate;
        // Each field is folded in declaration order as result = result * 31 + fieldHash, and
        // isAnonymous adds 1 when true and 0 when false. The String fields are read without a null
        // check, so hashing needs them all to be non-null.
        int upToAnonymous = (((((((((date == null ? 0 : date.hashCode()) * 31) + this.commentDescription.hashCode()) * 31) + this.commentID.hashCode()) * 31) + this.id.hashCode()) * 31) + (this.isAnonymous ? 1 : 0)) * 31;
        int upToEmail = (this.userEmail.hashCode() + upToAnonymous) * 31;
        int upToUserId = (this.userId.hashCode() + upToEmail) * 31;
        int upToImage = (this.userImage.hashCode() + upToUserId) * 31;
        // The last field, userName, is added without a trailing multiply by 31. This ends the same
        // fold that every earlier field went through.
        return this.userName.hashCode() + upToImage;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ArticleComment(commentCreatedDate=");
        builder.append(this.commentCreatedDate);
        builder.append(", commentDescription=");
        builder.append(this.commentDescription);
        builder.append(", commentID=");
        builder.append(this.commentID);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", isAnonymous=");
        builder.append(this.isAnonymous);
        builder.append(", userEmail=");
        builder.append(this.userEmail);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userImage=");
        builder.append(this.userImage);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Arguments are stored exactly as given, with no validation. The date parameter becomes
     * commentCreatedDate.
     */
    public ArticleComment(Date date, String commentDescription, String commentID, String id, boolean isAnonymous, String userEmail, String userId, String userImage, String userName) {
        this.commentCreatedDate = date;
        this.commentDescription = commentDescription;
        this.commentID = commentID;
        this.id = id;
        this.isAnonymous = isAnonymous;
        this.userEmail = userEmail;
        this.userId = userId;
        this.userImage = userImage;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleComment)) {
            return false;
        }
        ArticleComment articleComment = (ArticleComment) obj;
        // Fields are compared in declaration order and the chain stops at the first mismatch. The
        // boolean isAnonymous is compared with ==.
        return Intrinsics.areEqual(this.commentCreatedDate, articleComment.commentCreatedDate) && Intrinsics.areEqual(this.commentDescription, articleComment.commentDescription) && Intrinsics.areEqual(this.commentID, articleComment.commentID) && Intrinsics.areEqual(this.id, articleComment.id) && this.isAnonymous == articleComment.isAnonymous && Intrinsics.areEqual(this.userEmail, articleComment.userEmail) && Intrinsics.areEqual(this.userId, articleComment.userId) && Intrinsics.areEqual(this.userImage, articleComment.userImage) && Intrinsics.areEqual(this.userName, articleComment.userName);
    }
}

/*
 * Value holder for one article's full detail: its category, text, media and share links, type,
 * counters, the viewer's like state, paging and comment-length settings, and the list of
 * ArticleComment entries loaded with it. equals and hashCode cover all twenty fields, including
 * the nested comments, so equality of two details also rests on each comment's own equals and
 * hashCode. commentCount is the only field that can change after construction.
 */
package app.model.article;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.article.ArticleType;

import xh.Intrinsics;

public final class ArticleDetail {

    public final String categoryID;
    public final String categoryTitle;
    /**
     * Unlike every other field, this one is not final. Because it feeds hashCode and equals,
     * changing it on an instance already stored in a HashSet or used as a HashMap key leaves that
     * entry filed under its old hash.
     */
    public int commentCount;
    /**
     * May be null. It is the only field hashCode guards against null, mapping null to 0.
     */
    public final Date createdDate;
    public final String description;
    public final String articleId;
    public final String image;
    public final int likeCount;
    public final String pdfLink;
    public final String shareLink;
    public final String title;
    public final ArticleType articleType;
    public final String videoPath;
    public final String viewedLink;
    public final boolean likedByUser;
    public final int commentMaxLength;
    public final boolean isIntroductionArticle;
    public final boolean isNewArticle;
    public final int pageSize;
    /**
     * Holds the same ArrayList reference that was passed to the constructor. Changes made later
     * through that list show up here and alter hashCode and equals.
     */
    public final List<ArticleComment> comments;

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 fold as ArticleComment, in field declaration order, with
        // int fields added as they are and booleans added as 1 or 0. For example, if categoryID,
        // categoryTitle and commentCount hash to c, t and n, the result is ((c * 31 + t) * 31 + n)
        // * 31 before createdDate is added. Every String field, articleType and comments are read
        // without a null check.
        int result = ((this.categoryID.hashCode() * 31 + this.categoryTitle.hashCode()) * 31 + this.commentCount) * 31;
        Date date = this.createdDate;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        result = (this.description.hashCode() + result) * 31;
        result = (this.articleId.hashCode() + result) * 31;
        result = ((this.image.hashCode() + result) * 31 + this.likeCount) * 31;
        result = (this.pdfLink.hashCode() + result) * 31;
        result = (this.shareLink.hashCode() + result) * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.articleType.hashCode() + result) * 31;
        result = (this.videoPath.hashCode() + result) * 31;
        result = (this.viewedLink.hashCode() + result) * 31;
        // likedByUser adds 1 or 0, and then commentMaxLength is added as a raw int before the next
        // multiply.
        result = ((result + (this.likedByUser ? 1 : 0)) * 31 + this.commentMaxLength) * 31;
        result = (result + (this.isIntroductionArticle ? 1 : 0)) * 31;
        result = ((result + (this.isNewArticle ? 1 : 0)) * 31 + this.pageSize) * 31;
        // This is the List hash, built from each ArticleComment's hashCode in order. Reordering
        // the comments therefore changes the result even when the elements are the same.
        return this.comments.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ArticleDetail(categoryID=");
        builder.append(this.categoryID);
        builder.append(", categoryTitle=");
        builder.append(this.categoryTitle);
        builder.append(", commentCount=");
        builder.append(this.commentCount);
        builder.append(", createdDate=");
        builder.append(this.createdDate);
        builder.append(", description=");
        builder.append(this.description);
        // The value of articleId is printed under the label id.
        builder.append(", id=");
        builder.append(this.articleId);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", likeCount=");
        builder.append(this.likeCount);
        builder.append(", pdfLink=");
        builder.append(this.pdfLink);
        builder.append(", shareLink=");
        builder.append(this.shareLink);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", articleType=");
        builder.append(this.articleType);
        builder.append(", videoPath=");
        builder.append(this.videoPath);
        builder.append(", viewedLink=");
        builder.append(this.viewedLink);
        builder.append(", likedByUser=");
        builder.append(this.likedByUser);
        builder.append(", commentMaxLength=");
        builder.append(this.commentMaxLength);
        builder.append(", isIntroductionArticle=");
        builder.append(this.isIntroductionArticle);
        builder.append(", isNewArticle=");
        builder.append(this.isNewArticle);
        builder.append(", pageSize=");
        builder.append(this.pageSize);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The raw ArrayList is kept as List<ArticleComment> without checking its elements, so callers
     * must pass only ArticleComment entries. The date argument becomes createdDate.
     */
    public ArticleDetail(String categoryID, String categoryTitle, int commentCount, Date date, String description, String articleId, String image, int likeCount, String pdfLink, String shareLink, String title, ArticleType articleType, String videoPath, String viewedLink, boolean likedByUser, int commentMaxLength, boolean isIntroductionArticle, boolean isNewArticle, int pageSize, ArrayList arrayList) {
        Intrinsics.f("articleType", articleType);
        this.categoryID = categoryID;
        this.categoryTitle = categoryTitle;
        this.commentCount = commentCount;
        this.createdDate = date;
        this.description = description;
        this.articleId = articleId;
        this.image = image;
        this.likeCount = likeCount;
        this.pdfLink = pdfLink;
        this.shareLink = shareLink;
        this.title = title;
        this.articleType = articleType;
        this.videoPath = videoPath;
        this.viewedLink = viewedLink;
        this.likedByUser = likedByUser;
        this.commentMaxLength = commentMaxLength;
        this.isIntroductionArticle = isIntroductionArticle;
        this.isNewArticle = isNewArticle;
        this.pageSize = pageSize;
        this.comments = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleDetail)) {
            return false;
        }
        ArticleDetail articleDetail = (ArticleDetail) obj;
        // articleType is compared with ==, so two details match only when they hold the same
        // ArticleType instance. The comments are compared as lists, element by element and in
        // order.
        return Intrinsics.areEqual(this.categoryID, articleDetail.categoryID) && Intrinsics.areEqual(this.categoryTitle, articleDetail.categoryTitle) && this.commentCount == articleDetail.commentCount && Intrinsics.areEqual(this.createdDate, articleDetail.createdDate) && Intrinsics.areEqual(this.description, articleDetail.description) && Intrinsics.areEqual(this.articleId, articleDetail.articleId) && Intrinsics.areEqual(this.image, articleDetail.image) && this.likeCount == articleDetail.likeCount && Intrinsics.areEqual(this.pdfLink, articleDetail.pdfLink) && Intrinsics.areEqual(this.shareLink, articleDetail.shareLink) && Intrinsics.areEqual(this.title, articleDetail.title) && this.articleType == articleDetail.articleType && Intrinsics.areEqual(this.videoPath, articleDetail.videoPath) && Intrinsics.areEqual(this.viewedLink, articleDetail.viewedLink) && this.likedByUser == articleDetail.likedByUser && this.commentMaxLength == articleDetail.commentMaxLength && this.isIntroductionArticle == articleDetail.isIntroductionArticle && this.isNewArticle == articleDetail.isNewArticle && this.pageSize == articleDetail.pageSize && Intrinsics.areEqual(this.comments, articleDetail.comments);
    }
}

/*
 * Carries the full detail of one article as Gson parses it: category, text, media and share links,
 * like and comment counts with the comment list, and per-user flags. Every field is nullable and
 * is set only through deserialization. The comment list holds ArticleCommentResponse objects, so
 * equality and hashing of a whole article reach down into each comment. equals, hashCode and
 * toString cover all 21 fields in declaration order.
 */
package app.article;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import xh.i_2;

public final class DetailResponse {
    @SerializedName("articleCategoryID")
    private String articleCategoryID;
    @SerializedName("articleCategoryTitle")
    private String articleCategoryTitle;
    /**
     * Integer and Boolean fields here stay null when their key is missing from the JSON, so a
     * caller that unboxes a getter result such as this count to int throws NullPointerException.
     */
    @SerializedName("articleCommentCount")
    private Integer articleCommentCount;
    /**
     * Gson builds this list from the JSON array, creating one ArticleCommentResponse per element;
     * an empty array gives an empty list, and a missing key leaves the field null.
     */
    @SerializedName("articleComments")
    private List<ArticleCommentResponse> articleComments;
    @SerializedName("articleCreatedDate")
    private Date articleCreatedDate;
    @SerializedName("articleDescription")
    private String articleDescription;
    @SerializedName("articleID")
    private String articleID;
    @SerializedName("articleImage")
    private String articleImage;
    @SerializedName("articleLikeCount")
    private Integer articleLikeCount;
    /**
     * The element type is Object, so Gson builds each member as a generic value: a map for a JSON
     * object, a list for an array, and a Double for a number. Equality then depends on how those
     * generic values compare.
     */
    @SerializedName("articleLikeMembers")
    private List<Object> articleLikeMembers;
    @SerializedName("articlePdfLink")
    private String articlePdfLink;
    @SerializedName("articleShareLink")
    private String articleShareLink;
    @SerializedName("articleTitle")
    private String articleTitle;
    /**
     * Declared as Object, so its runtime type follows the JSON shape; for example, a number such
     * as 3 arrives as the Double 3.0, and a JSON object arrives as a map.
     */
    @SerializedName("articleTypeInfo")
    private Object articleTypeInfo;
    @SerializedName("articleVideoPath")
    private String articleVideoPath;
    @SerializedName("articleViewedLink")
    private String articleViewedLink;
    @SerializedName("articlesLikedByUser")
    private Boolean articlesLikedByUser;
    @SerializedName("commentMaxLength")
    private Integer commentMaxLength;
    @SerializedName("isIntroductionArticle")
    private Boolean isIntroductionArticle;
    @SerializedName("isNewArticle")
    private Boolean isNewArticle;
    @SerializedName("pageSize")
    private Integer pageSize;

    public final String getArticleCategoryID() {
        return this.articleCategoryID;
    }

    public final String getArticleCategoryTitle() {
        return this.articleCategoryTitle;
    }

    public final Integer getArticleCommentCount() {
        return this.articleCommentCount;
    }

    /**
     * Returns the list held in the field rather than a copy, so changes a caller makes to it also
     * change this object's equals and hashCode results.
     */
    public final List<ArticleCommentResponse> getArticleComments() {
        return this.articleComments;
    }

    public final Date getArticleCreatedDate() {
        return this.articleCreatedDate;
    }

    /**
     * All 21 fields are compared in declaration order through i_2.a. The nested comment list and
     * the Object-typed fields are included, so two articles whose comments differ in any field are
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailResponse)) {
            return false;
        }
        DetailResponse detailResponse = (DetailResponse) obj;
        return i_2.a(this.articleCategoryID, detailResponse.articleCategoryID) && i_2.a(this.articleCategoryTitle, detailResponse.articleCategoryTitle) && i_2.a(this.articleCommentCount, detailResponse.articleCommentCount) && i_2.a(this.articleComments, detailResponse.articleComments) && i_2.a(this.articleCreatedDate, detailResponse.articleCreatedDate) && i_2.a(this.articleDescription, detailResponse.articleDescription) && i_2.a(this.articleID, detailResponse.articleID) && i_2.a(this.articleImage, detailResponse.articleImage) && i_2.a(this.articleLikeCount, detailResponse.articleLikeCount) && i_2.a(this.articleLikeMembers, detailResponse.articleLikeMembers) && i_2.a(this.articlePdfLink, detailResponse.articlePdfLink) && i_2.a(this.articleShareLink, detailResponse.articleShareLink) && i_2.a(this.articleTitle, detailResponse.articleTitle) && i_2.a(this.articleTypeInfo, detailResponse.articleTypeInfo) && i_2.a(this.articleVideoPath, detailResponse.articleVideoPath) && i_2.a(this.articleViewedLink, detailResponse.articleViewedLink) && i_2.a(this.articlesLikedByUser, detailResponse.articlesLikedByUser) && i_2.a(this.commentMaxLength, detailResponse.commentMaxLength) && i_2.a(this.isIntroductionArticle, detailResponse.isIntroductionArticle) && i_2.a(this.isNewArticle, detailResponse.isNewArticle) && i_2.a(this.pageSize, detailResponse.pageSize);
    }

    public final String getArticleDescription() {
        return this.articleDescription;
    }

    public final String getArticleID() {
        return this.articleID;
    }

    public final String getArticleImage() {
        return this.articleImage;
    }

    /**
     * The fields are folded in the same order as equals, using the multiply-by-31 scheme with 0
     * for null. For example, with only pageSize set to 20, every earlier term is 0 and the result
     * is 20. Larger inputs wrap around in int arithmetic without error.
     */
    @Override
    public final int hashCode() {
        String articleCategoryID = this.articleCategoryID;
        int i = 0;
        int hashCode = (articleCategoryID == null ? 0 : articleCategoryID.hashCode()) * 31;
        String articleCategoryTitle = this.articleCategoryTitle;
        int hashCode2 = (hashCode + (articleCategoryTitle == null ? 0 : articleCategoryTitle.hashCode())) * 31;
        Integer articleCommentCount = this.articleCommentCount;
        int hashCode3 = (hashCode2 + (articleCommentCount == null ? 0 : articleCommentCount.hashCode())) * 31;
        // articleComments is null when the JSON had no "articleComments" key, and hashes to 0
        // then. The same applies to articleLikeMembers further down.
        int hashCode4 = ((this.articleComments == null ? 0 : this.articleComments.hashCode()) + hashCode3) * 31;
        Date date = this.articleCreatedDate;
        int hashCode5 = (hashCode4 + (date == null ? 0 : date.hashCode())) * 31;
        String articleDescription = this.articleDescription;
        int hashCode6 = (hashCode5 + (articleDescription == null ? 0 : articleDescription.hashCode())) * 31;
        String articleID = this.articleID;
        int hashCode7 = (hashCode6 + (articleID == null ? 0 : articleID.hashCode())) * 31;
        String articleImage = this.articleImage;
        int hashCode8 = (hashCode7 + (articleImage == null ? 0 : articleImage.hashCode())) * 31;
        Integer articleLikeCount = this.articleLikeCount;
        int hashCode9 = (hashCode8 + (articleLikeCount == null ? 0 : articleLikeCount.hashCode())) * 31;
        int hashCode10 = ((this.articleLikeMembers == null ? 0 : this.articleLikeMembers.hashCode()) + hashCode9) * 31;
        String articlePdfLink = this.articlePdfLink;
        int hashCode11 = (hashCode10 + (articlePdfLink == null ? 0 : articlePdfLink.hashCode())) * 31;
        String articleShareLink = this.articleShareLink;
        int hashCode12 = (hashCode11 + (articleShareLink == null ? 0 : articleShareLink.hashCode())) * 31;
        String articleTitle = this.articleTitle;
        int hashCode13 = (hashCode12 + (articleTitle == null ? 0 : articleTitle.hashCode())) * 31;
        // A Double here hashes by its bits, so 3.0 and 3 parsed into different numeric types would
        // give different terms.
        Object obj = this.articleTypeInfo;
        int hashCode14 = (hashCode13 + (obj == null ? 0 : obj.hashCode())) * 31;
        String articleVideoPath = this.articleVideoPath;
        int hashCode15 = (hashCode14 + (articleVideoPath == null ? 0 : articleVideoPath.hashCode())) * 31;
        String articleViewedLink = this.articleViewedLink;
        int hashCode16 = (hashCode15 + (articleViewedLink == null ? 0 : articleViewedLink.hashCode())) * 31;
        Boolean articlesLikedByUser = this.articlesLikedByUser;
        int hashCode17 = (hashCode16 + (articlesLikedByUser == null ? 0 : articlesLikedByUser.hashCode())) * 31;
        Integer commentMaxLength = this.commentMaxLength;
        int hashCode18 = (hashCode17 + (commentMaxLength == null ? 0 : commentMaxLength.hashCode())) * 31;
        Boolean isIntroductionArticle = this.isIntroductionArticle;
        int hashCode19 = (hashCode18 + (isIntroductionArticle == null ? 0 : isIntroductionArticle.hashCode())) * 31;
        Boolean isNewArticle = this.isNewArticle;
        int hashCode20 = (hashCode19 + (isNewArticle == null ? 0 : isNewArticle.hashCode())) * 31;
        Integer pageSize = this.pageSize;
        if (pageSize != null) {
            i = pageSize.hashCode();
        }
        return hashCode20 + i;
    }

    public final Integer getArticleLikeCount() {
        return this.articleLikeCount;
    }

    public final String getArticlePdfLink() {
        return this.articlePdfLink;
    }

    public final String getArticleShareLink() {
        return this.articleShareLink;
    }

    public final String getArticleTitle() {
        return this.articleTitle;
    }

    public final String getArticleVideoPath() {
        return this.articleVideoPath;
    }

    public final String getArticleViewedLink() {
        return this.articleViewedLink;
    }

    public final Boolean getArticlesLikedByUser() {
        return this.articlesLikedByUser;
    }

    public final Integer getCommentMaxLength() {
        return this.commentMaxLength;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final Boolean getIsIntroductionArticle() {
        return this.isIntroductionArticle;
    }

    public final Boolean getIsNewArticle() {
        return this.isNewArticle;
    }

    /**
     * Two labels differ from their field names: articleComments prints as articleCommentResponses
     * and articleLikeMembers as articleLikeMemberResponses. Search logs by those labels.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DetailResponse(articleCategoryID=");
        sb.append(this.articleCategoryID);
        sb.append(", articleCategoryTitle=");
        sb.append(this.articleCategoryTitle);
        sb.append(", articleCommentCount=");
        sb.append(this.articleCommentCount);
        sb.append(", articleCommentResponses=");
        sb.append(this.articleComments);
        sb.append(", articleCreatedDate=");
        sb.append(this.articleCreatedDate);
        sb.append(", articleDescription=");
        sb.append(this.articleDescription);
        sb.append(", articleID=");
        sb.append(this.articleID);
        sb.append(", articleImage=");
        sb.append(this.articleImage);
        sb.append(", articleLikeCount=");
        sb.append(this.articleLikeCount);
        sb.append(", articleLikeMemberResponses=");
        sb.append(this.articleLikeMembers);
        sb.append(", articlePdfLink=");
        sb.append(this.articlePdfLink);
        sb.append(", articleShareLink=");
        sb.append(this.articleShareLink);
        sb.append(", articleTitle=");
        sb.append(this.articleTitle);
        sb.append(", articleTypeInfo=");
        sb.append(this.articleTypeInfo);
        sb.append(", articleVideoPath=");
        sb.append(this.articleVideoPath);
        sb.append(", articleViewedLink=");
        sb.append(this.articleViewedLink);
        sb.append(", articlesLikedByUser=");
        sb.append(this.articlesLikedByUser);
        sb.append(", commentMaxLength=");
        sb.append(this.commentMaxLength);
        sb.append(", isIntroductionArticle=");
        sb.append(this.isIntroductionArticle);
        sb.append(", isNewArticle=");
        sb.append(this.isNewArticle);
        sb.append(", pageSize=");
        sb.append(this.pageSize);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Holds one article as Gson builds it from JSON, with each field filled from the key in its
 * SerializedName rather than from the field name. The fields are object or boxed types, so a key
 * absent from the JSON leaves its field null, and the getters return those nulls unchanged. equals
 * compares the eleven fields pairwise through i_2.a, hashCode folds them with a multiplier of 31,
 * and toString prints them under their JSON key names.
 */
package article.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import xh.i_2;

public final class ArticleResponse {

    @SerializedName("articleCategoryID")
    private String categoryId;

    @SerializedName("articleCategoryTitle")
    private String categoryTitle;

    @SerializedName("articleCommentCount")
    private Integer commentCount;

    /**
     * How the JSON value becomes a Date depends on the date handling of the Gson instance that
     * parses it, not on this class.
     */
    @SerializedName("articleCreatedDate")
    private Date createdDate;

    @SerializedName("articleDescription")
    private String description;

    @SerializedName("articleID")
    private String articleId;

    @SerializedName("articleImage")
    private String image;

    @SerializedName("articleLikeCount")
    private Integer likeCount;

    @SerializedName("articleTitle")
    private String title;

    /**
     * The JSON keys isIntroductionArticle and isNewArticle map to fields without the is prefix;
     * null here means the key was missing or null in the JSON, not false.
     */
    @SerializedName("isIntroductionArticle")
    private Boolean introductionArticle;

    @SerializedName("isNewArticle")
    private Boolean newArticle;

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryTitle() {
        return this.categoryTitle;
    }

    /**
     * This getter and the Boolean getters may return null, so a caller unboxing the value must
     * check it first.
     */
    public final Integer getCommentCount() {
        return this.commentCount;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getLikeCount() {
        return this.likeCount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getIntroductionArticle() {
        return this.introductionArticle;
    }

    public final Boolean getNewArticle() {
        return this.newArticle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleResponse)) {
            return false;
        }
        ArticleResponse articleResponse = (ArticleResponse) obj;
        // Fields are checked in declaration order, and the first pair that i_2.a rejects returns
        // false.
        if (!i_2.a(this.categoryId, articleResponse.categoryId)) {
            return false;
        }
        if (!i_2.a(this.categoryTitle, articleResponse.categoryTitle)) {
            return false;
        }
        if (!i_2.a(this.commentCount, articleResponse.commentCount)) {
            return false;
        }
        if (!i_2.a(this.createdDate, articleResponse.createdDate)) {
            return false;
        }
        if (!i_2.a(this.description, articleResponse.description)) {
            return false;
        }
        if (!i_2.a(this.articleId, articleResponse.articleId)) {
            return false;
        }
        if (!i_2.a(this.image, articleResponse.image)) {
            return false;
        }
        if (!i_2.a(this.likeCount, articleResponse.likeCount)) {
            return false;
        }
        if (!i_2.a(this.title, articleResponse.title)) {
            return false;
        }
        if (!i_2.a(this.introductionArticle, articleResponse.introductionArticle)) {
            return false;
        }
        if (!i_2.a(this.newArticle, articleResponse.newArticle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.categoryId;
        int i = 0;
        // Each step adds one field's hash, or 0 for null, to the running total and multiplies by
        // 31; the last field is added without the multiply. Example: with only newArticle set to
        // Boolean.TRUE the result is 1231, and with only introductionArticle set to TRUE it is
        // 1231 * 31 = 38161. Int overflow wraps silently.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.categoryTitle;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.commentCount;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Date date = this.createdDate;
        int hashCode4 = (hashCode3 + (date == null ? 0 : date.hashCode())) * 31;
        String str3 = this.description;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.articleId;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.image;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num2 = this.likeCount;
        int hashCode8 = (hashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str6 = this.title;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool = this.introductionArticle;
        int hashCode10 = (hashCode9 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.newArticle;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public final String toString() {
        // The labels use the JSON key names, such as articleID=, not the Java field names.
        return "ArticleResponse(articleCategoryID=" + this.categoryId + ", articleCategoryTitle=" + this.categoryTitle + ", articleCommentCount=" + this.commentCount + ", articleCreatedDate=" + this.createdDate + ", articleDescription=" + this.description + ", articleID=" + this.articleId + ", articleImage=" + this.image + ", articleLikeCount=" + this.likeCount + ", articleTitle=" + this.title + ", isIntroductionArticle=" + this.introductionArticle + ", isNewArticle=" + this.newArticle + ')';
    }
}

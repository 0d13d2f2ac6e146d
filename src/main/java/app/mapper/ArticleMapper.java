/*
 * Builds ArticleComment and ArticleItem domain objects from their API responses, one method for
 * each, with no shared state. Each string that arrives null is replaced by an empty string and
 * each null count by zero. Dates are passed through as they come, so the dates are the only values
 * that can still be null in the results. Boolean flags are read through the inherited b.
 */
package app.mapper;

import androidx.fragment.app.v_2;

import article.ArticleItem;
import article.response.ArticleResponse;
import app.model.article.ArticleComment;
import app.article.ArticleCommentResponse;
import xh.i_2;

import java.util.Date;

public final class ArticleMapper extends v_2 {
    public ArticleComment commentFromResponse(ArticleCommentResponse articleCommentResponse) {
        i_2.f("articleCommentResponse", articleCommentResponse);
        // The created date is neither checked nor defaulted, so a comment without one carries a
        // null date into ArticleComment.
        Date articleCommentCreatedDate = articleCommentResponse.getArticleCommentCreatedDate();
        String articleCommentDescription = articleCommentResponse.getArticleCommentDescription();
        if (articleCommentDescription == null) {
            articleCommentDescription = "";
        }
        String articleCommentID = articleCommentResponse.getArticleCommentID();
        if (articleCommentID == null) {
            articleCommentID = "";
        }
        String articleID = articleCommentResponse.getArticleID();
        if (articleID == null) {
            articleID = "";
        }
        boolean isAnonymous = b(articleCommentResponse.getIsAnonymous());
        String userEmail = articleCommentResponse.getUserEmail();
        if (userEmail == null) {
            userEmail = "";
        }
        String userId = articleCommentResponse.getUserId();
        if (userId == null) {
            userId = "";
        }
        String userImage = articleCommentResponse.getUserImage();
        if (userImage == null) {
            userImage = "";
        }
        String userName = articleCommentResponse.getUserName();
        if (userName == null) {
            userName = "";
        }
        return new ArticleComment(articleCommentCreatedDate, articleCommentDescription, articleCommentID, articleID, isAnonymous, userEmail, userId, userImage, userName);
    }

    public ArticleItem articleFromResponse(ArticleResponse articleResponse) {
        ArticleItem articleItem;
        i_2.f("articleResponse", articleResponse);
        String categoryId = articleResponse.getCategoryId();
        // categoryTitle starts as the empty string and also serves as the fallback for a null
        // categoryId, so both end up empty when missing; the title is overwritten only when the
        // response holds one.
        String categoryTitle = "";
        if (categoryId == null) {
            categoryId = categoryTitle;
        }
        String responseCategoryTitle = articleResponse.getCategoryTitle();
        if (responseCategoryTitle != null) {
            categoryTitle = responseCategoryTitle;
        }
        Integer commentCount = articleResponse.getCommentCount();
        // A missing count becomes 0. For example, commentCount null and likeCount 5 give 0
        // comments and 5 likes, and afterwards a missing count cannot be told apart from a real
        // zero.
        int commentCountValue = commentCount != null ? commentCount.intValue() : 0;
        Date date = articleResponse.getCreatedDate();
        String description = articleResponse.getDescription();
        if (description == null) {
            description = "";
        }
        String articleId = articleResponse.getArticleId();
        if (articleId == null) {
            articleId = "";
        }
        String image = articleResponse.getImage();
        if (image == null) {
            image = "";
        }
        Integer likeCount = articleResponse.getLikeCount();
        int likeCountValue = likeCount != null ? likeCount.intValue() : 0;
        String title = articleResponse.getTitle();
        if (title == null) {
            title = "";
        }
        // The two counts come after title in the constructor although they were read earlier; the
        // introduction and new-article flags are read through b inline as the last two arguments.
        articleItem = new ArticleItem(categoryId, categoryTitle, date, description, articleId, image, title, commentCountValue, likeCountValue, b(articleResponse.getIntroductionArticle()), b(articleResponse.getNewArticle()));
        return articleItem;
    }
}

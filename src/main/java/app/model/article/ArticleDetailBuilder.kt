/*
 * Lets Kotlin code build an ArticleDetail with named arguments: a top-level function that bears
 * the class's name takes each field by name and passes them all, in a fixed order, to the Java
 * constructor.
 */
package app.model.article

import java.util.Date

/**
 * The Kotlin-side constructor of ArticleDetail with the names ArticlesRepo calls it with; hands
 * on to the Java class's constructor.
 */
private typealias ArticleDetailClass = ArticleDetail

/**
 * The alias names only the class, so the call below can only reach its constructor and never this
 * function. Arguments go by position, so their order must match the Java constructor's parameters.
 * The comments list is copied into a new ArrayList, so later changes to the caller's list do not
 * reach the detail.
 */
fun ArticleDetail(
    articleCategoryID: String,
    articleCategoryTitle: String,
    articleCommentCount: Int,
    articleCreatedDate: Date?,
    articleDescription: String,
    articleId: String,
    articleImage: String,
    articleLikeCount: Int,
    articlePdfLink: String,
    articleShareLink: String,
    articleTitle: String,
    articleType: ArticleType,
    articleVideoPath: String,
    articleViewedLink: String,
    articleLikedByUser: Boolean,
    commentMaxLength: Int,
    isIntroductionArticle: Boolean,
    isNewArticle: Boolean,
    pageSize: Int,
    comments: List<ArticleComment>,
): ArticleDetail = ArticleDetailClass(
    articleCategoryID, articleCategoryTitle, articleCommentCount, articleCreatedDate, articleDescription, articleId,
    articleImage, articleLikeCount, articlePdfLink, articleShareLink, articleTitle, articleType, articleVideoPath,
    articleViewedLink, articleLikedByUser, commentMaxLength, isIntroductionArticle, isNewArticle, pageSize,
    ArrayList(comments)
)

/*
 * Keeps five paged in-memory lists filled from ArticlesApiService: categories, articles by date,
 * articles by popularity, articles by category, and the comments of one article. Each list is
 * paired with a ChangeSignal that observers read. Fetch methods turn the caller's 0-based page
 * into the API's page + 1, map the response, set the start and end flags, add the items and emit.
 * Mutating calls (adding a comment, liking, opening a detail) patch the matching article in every
 * article list through applyChangesToArticles and then emit all five lists. End detection relies
 * on the shared counters, so fetchCategories should run before the paged article lists can close,
 * and fetchArticleDetail should run before loadComments.
 */
package article.category

import app.flow.ChangeSignal
import app.mapper.ArticleMapper
import app.model.article.ArticleComment
import app.model.article.ArticleDetail
import article.ArticleItem
import app.model.list.ArticleListState
import app.model.article.ArticleType
import app.model.list.CategoryItem
import app.request.AddArticleCommentRequestBody
import app.article.model.ArticleSortOrder
import com.dravilix.genius.data.api.api_service.ArticlesApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.getOrThrow
import java.io.Closeable

/**
 * Repository responsible for article-related data operations.
 * It coordinates data fetching, caching, and domain state emission.
 */
class ArticlesRepo(
    private val apiService: ArticlesApiService,
    private val mapper: ArticleMapper
) : Closeable {

    /**
     * Because they live in the companion object, both counters are shared by every ArticlesRepo
     * instance in the process, and close() does not reset them.
     */
    companion object {
        // Size of the first category page, used to detect the end of paged lists
        private var categoryCount = -1
        // Page size reported by the last article detail, used to detect the end of comment pages
        private var totalCommentCount = -1
    }

    // In-memory state for domain models
    val categories = ArticleListState<CategoryItem>()
    /**
     * One article can appear in several of these lists at once, so every per-article update below
     * is applied to each list.
     */
    val dateArticles = ArticleListState<ArticleItem>()
    val popularArticles = ArticleListState<ArticleItem>()
    val categoryArticles = ArticleListState<ArticleItem>()
    val comments = ArticleListState<ArticleComment>()

    // Change signals to notify observers about data updates
    val categoriesChanged = ChangeSignal<ArticleListState<CategoryItem>>()
    val dateChanged = ChangeSignal<ArticleListState<ArticleItem>>()
    val popularChanged = ChangeSignal<ArticleListState<ArticleItem>>()
    val categoryChanged = ChangeSignal<ArticleListState<ArticleItem>>()
    val commentsChanged = ChangeSignal<ArticleListState<ArticleComment>>()

    /**
     * Replaces the article with the given id in [list] by the result of [transform].
     */
    fun applyChangesToArticles(
        id: String,
        list: ArticleListState<ArticleItem>,
        transform: (ArticleItem) -> ArticleItem
    ) {
        // Only the first item with a matching id is replaced, and an absent id leaves the list
        // untouched. This method never emits, so callers emit afterwards.
        val items = list.items
        val index = items.indexOfFirst { it.id == id }
        if (index >= 0) {
            val oldItem = items[index]
            val newItem = transform(oldItem)
            items[index] = newItem
        }
    }

    suspend fun loadComments(articleId: String, page: Int) {
        // Callers pass a 0-based page and the API receives page + 1, so page 0 requests API page
        // 1. A failed response throws before any state changes.
        val response = apiService.loadMoreComments(articleId, page = page + 1).getOrThrow()
        val comments = mutableListOf<ArticleComment>()
        response.forEach { commentResponse ->
            comments.add(mapper.commentFromResponse(commentResponse))
        }
        // totalCommentCount comes from the last fetchArticleDetail call: a page shorter than it is
        // the last one.
        this.comments.isEndReached = comments.size != totalCommentCount
        // This passes 0 as the first argument to addAll, while every other list in this class
        // passes -1.
        this.comments.addAll(0, comments)
        commentsChanged.emit(this.comments)
    }

    /**
     * The returned comment is added to the end of comments.items directly rather than through
     * addAll, so isEndReached is left as it was.
     */
    suspend fun addComment(articleId: String, comment: String): ArticleComment {
        val response =
            apiService.addComment(articleId, AddArticleCommentRequestBody(comment)).getOrThrow()
        val newComment = mapper.commentFromResponse(response)

        // Increment comment count in all relevant lists
        applyChangesToArticles(articleId, dateArticles) { it.copy(commentCount = ++it.commentCount) }
        applyChangesToArticles(articleId, popularArticles) { it.copy(commentCount = ++it.commentCount) }
        applyChangesToArticles(articleId, categoryArticles) { it.copy(commentCount = ++it.commentCount) }

        comments.items.add(newComment)
        // This emits all five lists, not only comments, because the comment counts in the article
        // lists changed too.
        notifyChanged()
        return newComment
    }

    suspend fun fetchArticleDetail(articleId: String): ArticleDetail {
        val detail = apiService.getArticleById(articleId).getOrThrow().articleDetail
        val articleComments = mutableListOf<ArticleComment>()
        detail.articleComments.forEach { commentResponse ->
            articleComments.add(mapper.commentFromResponse(commentResponse))
        }
        // Null fields fall back to an empty string, 0 or false, while articleCreatedDate passes
        // through as is. The type is VIDEO only for a non-empty video path, so both null and an
        // empty path give IMAGE.
        val articleDetail = with(detail) {
            ArticleDetail(
                articleCategoryID = articleCategoryID ?: "",
                articleCategoryTitle = articleCategoryTitle ?: "",
                articleCommentCount = articleCommentCount ?: 0,
                articleCreatedDate = articleCreatedDate,
                articleDescription = articleDescription ?: "",
                articleId = articleID ?: "",
                articleImage = articleImage ?: "",
                articleLikeCount = articleLikeCount ?: 0,
                articlePdfLink = articlePdfLink ?: "",
                articleShareLink = articleShareLink ?: "",
                articleTitle = articleTitle ?: "",
                articleType = if (articleVideoPath.isNullOrEmpty()) ArticleType.IMAGE else ArticleType.VIDEO,
                articleVideoPath = articleVideoPath ?: "",
                articleViewedLink = articleViewedLink ?: "",
                articleLikedByUser = articlesLikedByUser ?: false,
                commentMaxLength = commentMaxLength ?: 0,
                isIntroductionArticle = isIntroductionArticle ?: false,
                isNewArticle = isNewArticle ?: false,
                pageSize = pageSize ?: 0,
                comments = articleComments
            )
        }
        // The comment list is reset so it holds only this article's first page, which loadComments
        // then extends.
        comments.clear()
        comments.addAll(-1, articleDetail.comments)
        // With pageSize 20, a short page (19) is the last one; a full page (20) may have more.
        comments.isEndReached = articleDetail.comments.size != articleDetail.pageSize
        // The shared counter is what loadComments compares later pages against. For example, with
        // pageSize 20 a later page of 7 comments marks the end.
        totalCommentCount = articleDetail.pageSize

        // Update the article and its category in all lists
        val wasNew = listOf(dateArticles, popularArticles, categoryArticles)
            .any { list -> list.items.any { it.id == articleId && it.isNew } }
        if (wasNew) {
            // If the article's category is not among the loaded categories, nothing is changed.
            val categoryIndex = categories.items.indexOfFirst { it.id == articleDetail.categoryID }
            if (categoryIndex >= 0) {
                val category = categories.items[categoryIndex]
                categories.items[categoryIndex] = category.copy(productCount = category.productCount - 1)
            }
        }
        // One lambda is shared by all three lists, and each matching item is replaced by a copy
        // with isNew false.
        val markViewed: (ArticleItem) -> ArticleItem = { item ->
            item.copy(isNew = false)
        }
        applyChangesToArticles(articleId, dateArticles, markViewed)
        applyChangesToArticles(articleId, popularArticles, markViewed)
        applyChangesToArticles(articleId, categoryArticles, markViewed)

        notifyChanged()
        return articleDetail
    }

    suspend fun fetchArticlesByCategory(categoryId: String, page: Int) {
        // Page 0 is requested as API page 1, filtered to categoryId.
        val response = apiService.getArticles(
            page = page + 1,
            sortOrder = ArticleSortOrder.BY_CATEGORY.type,
            categoryId = categoryId
        ).getOrThrow()

        val articles = mutableListOf<ArticleItem>()
        response.articles.forEach { dto ->
            articles.add(mapper.articleFromResponse(dto))
        }
        // Only page 0 marks the start. With 10 categories on the first page, a short page (9) is
        // the last one; a full page (10) may have more.
        categoryArticles.isStartReached = page == 0
        // Unlike the by-date and by-popularity lists, there is no categoryCount >= 0 check here.
        // While categoryCount is still -1, every page size differs from it, so the list is marked
        // ended on the first load.
        categoryArticles.isEndReached = articles.size != categoryCount
        categoryArticles.addAll(-1, articles)
        categoryChanged.emit(categoryArticles)
    }

    /**
     * Loads articles sorted by date, with an empty categoryId, into dateArticles.
     */
    suspend fun fetchValbeVia(page: Int) {
        val response = apiService.getArticles(
            page = page + 1,
            sortOrder = ArticleSortOrder.BY_DATE.type,
            categoryId = ""
        ).getOrThrow()
        val articles = mutableListOf<ArticleItem>()
        response.articles.forEach { dto ->
            articles.add(mapper.articleFromResponse(dto))
        }
        dateArticles.isStartReached = page == 0
        // With categoryCount at 10, a page of 10 keeps the list open and a page of 4 ends it.
        // While categoryCount is -1, the list stays open.
        dateArticles.isEndReached = categoryCount >= 0 && articles.size != categoryCount
        dateArticles.addAll(-1, articles)
        dateChanged.emit(dateArticles)
    }

    suspend fun fetchArticlesByPopularity(page: Int) {
        val response = apiService.getArticles(
            page = page + 1,
            sortOrder = ArticleSortOrder.BY_POULARITY.type,
            categoryId = ""
        ).getOrThrow()
        val articles = mutableListOf<ArticleItem>()
        response.articles.forEach { dto ->
            articles.add(mapper.articleFromResponse(dto))
        }
        popularArticles.isStartReached = page == 0
        // This uses the same rule as the by-date list: it stays open until categoryCount is set,
        // and then a page shorter or longer than categoryCount ends it.
        popularArticles.isEndReached = categoryCount >= 0 && articles.size != categoryCount
        popularArticles.addAll(-1, articles)
        popularChanged.emit(popularArticles)
    }

    suspend fun fetchCategories(page: Int) {
        // Page 0 is requested as API page 1.
        val response = apiService.getArticleCategories(page = page + 1).getOrThrow()

        val fetchedCategories = mutableListOf<CategoryItem>()
        response.articleCategories.forEach { categoryResponse ->
            fetchedCategories.add(
                with(categoryResponse) {
                    // Missing fields default to an empty string or 0, and a category whose id ends
                    // up empty is dropped just below.
                    CategoryItem(
                        id = id ?: "",
                        imageUrl = image ?: "",
                        productCount = count ?: 0,
                        title = title ?: ""
                    )
                }
            )
        }

        // Filter out invalid categories with empty IDs
        val validCategories = fetchedCategories.filter { it.id.isNotEmpty() }
        // The first call that sees this at -1 fixes categoryCount, and later fetches never change
        // it. Until then the by-date and by-popularity lists, which can load first, stay open.
        if (categoryCount < 0) {
            categoryCount = validCategories.size
        }
        categories.isStartReached = page == 0
        // On the call that first sets categoryCount, the sizes are equal, so that page never ends
        // the list. For example, a first page of 10 followed by a page of 3 ends the list on the
        // second call.
        categories.isEndReached = validCategories.size != categoryCount
        categories.addAll(-1, validCategories)
        categoriesChanged.emit(categories)
    }

    suspend fun likeOrDislike(articleId: String, isLike: Boolean) {
        val response = apiService.likeOrDisLike(articleId, isLike).getOrThrow()
        // Counts change only when the server's liked state matches the requested one. Otherwise
        // nothing is updated or emitted.
        if (response.liked == isLike) {
            // A like adds 1 to likeCount and a dislike subtracts 1, for example 5 becomes 4 when
            // isLike is false.
            val likeCountDelta = if (isLike) 1 else -1
            applyChangesToArticles(articleId, dateArticles) {
                // Each lambda writes the new count into the existing item before copying it, so
                // the old object is changed as well as replaced.
                it.likeCount = it.likeCount + likeCountDelta
                it.copy(likeCount = it.likeCount)
            }
            applyChangesToArticles(articleId, popularArticles) {
                it.likeCount = it.likeCount + likeCountDelta
                it.copy(likeCount = it.likeCount)
            }
            applyChangesToArticles(articleId, categoryArticles) {
                it.likeCount = it.likeCount + likeCountDelta
                it.copy(likeCount = it.likeCount)
            }
            notifyChanged()
        }
    }

    /**
     * Every list is emitted even when only some changed, so observers of any list hear about each
     * mutation.
     */
    private fun notifyChanged() {
        categoryChanged.emit(categoryArticles)
        popularChanged.emit(popularArticles)
        dateChanged.emit(dateArticles)
        categoriesChanged.emit(categories)
        commentsChanged.emit(comments)
    }

    /**
     * Closes all five signals and then clears all five lists, while the companion counters keep
     * their values.
     */
    override fun close() {
        categoriesChanged.close()
        dateChanged.close()
        popularChanged.close()
        categoryChanged.close()
        commentsChanged.close()
        categories.clear()
        dateArticles.clear()
        popularArticles.clear()
        categoryArticles.clear()
        comments.clear()
    }
}

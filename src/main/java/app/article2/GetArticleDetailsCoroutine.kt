/*
 * Fetches one article's detail from articleRepo, posting Disliked before the fetch, then sets
 * reported and posts ArticleLoaded with the result.
 */
package app.article2

import app.article2.ArticleDetailsViewModel.ArticleDetailsState

internal suspend fun ArticleDetailsViewModel.getArticleDetailsCoroutine(articleId: String) {
    state.postState(ArticleDetailsState.Disliked)
    val detail = articleRepo.fetchArticleDetail(articleId)
    reported = true
    state.postState(ArticleDetailsState.ArticleLoaded(detail))
}

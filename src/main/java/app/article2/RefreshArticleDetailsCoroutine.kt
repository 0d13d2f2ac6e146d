/*
 * Re-fetches detail for the view model's own articleId, posting Refreshing first, then sets
 * reported and posts ArticleLoaded with the result.
 */
package app.article2

import app.article2.ArticleDetailsViewModel.ArticleDetailsState

internal suspend fun ArticleDetailsViewModel.refreshArticleDetailsCoroutine() {
    state.postState(ArticleDetailsState.Refreshing)
    val detail = articleRepo.fetchArticleDetail(articleId)
    reported = true
    state.postState(ArticleDetailsState.ArticleLoaded(detail))
}

/*
 * Records a like through articleRepo, then posts ArticleDetailsState.Comments only after that call
 * returns normally.
 */
package app.article2

import app.article2.ArticleDetailsViewModel.ArticleDetailsState

internal suspend fun ArticleDetailsViewModel.likeArticleCoroutine(articleId: String) {
    articleRepo.likeOrDislike(articleId, isLike = true)
    state.postState(ArticleDetailsState.Comments)
}

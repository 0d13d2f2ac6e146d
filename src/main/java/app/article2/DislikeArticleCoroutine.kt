/*
 * Records a dislike through articleRepo, then posts ArticleDetailsState.Article only after that
 * call returns normally.
 */
package app.article2

import app.article2.ArticleDetailsViewModel.ArticleDetailsState

internal suspend fun ArticleDetailsViewModel.dislikeArticleCoroutine(articleId: String) {
    articleRepo.likeOrDislike(articleId, isLike = false)
    state.postState(ArticleDetailsState.Article)
}

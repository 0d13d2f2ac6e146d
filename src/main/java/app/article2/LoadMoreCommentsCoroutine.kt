package app.article2

import app.article2.ArticleDetailsViewModel.ArticleDetailsState

internal suspend fun ArticleDetailsViewModel.loadMoreCommentsCoroutine(articleId: String) {
    state.postState(ArticleDetailsState.Liked)
    // Next page: lastState 2 requests page 3, and lastState advances only once loading
    // succeeds.
    val nextPage = lastState + 1
    articleRepo.loadComments(articleId, nextPage)
    lastState = nextPage
    state.postState(ArticleDetailsState.CommentsEmpty)
}

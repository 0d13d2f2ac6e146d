package app.article2

import app.article2.ArticleDetailsViewModel.ArticleDetailsState

internal suspend fun ArticleDetailsViewModel.loadMoreCommentsCoroutine(articleId: String) {
    state.postState(ArticleDetailsState.Liked)
    // Pre-increment: lastState 2 requests page 3, and lastState stays advanced even if loading
    // fails.
    val nextPage = ++lastState
    articleRepo.loadComments(articleId, nextPage)
    state.postState(ArticleDetailsState.CommentsEmpty)
}

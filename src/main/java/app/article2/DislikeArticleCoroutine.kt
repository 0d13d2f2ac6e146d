package app.article2

internal suspend fun ArticleDetailsViewModel.dislikeArticleCoroutine(articleId: String) {
    articleRepo.likeOrDislike(articleId, like = false)
    // Posted only after likeOrDislike returns; if it throws, no state is posted.
    state.postState(ArticleDetailsState.Article)
}

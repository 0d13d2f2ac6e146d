package app.article2

internal suspend fun ArticleDetailsViewModel.likeArticleCoroutine(articleId: String) {
    articleRepo.likeOrDislike(articleId, like = true)
    // Reached only if likeOrDislike returns without throwing.
    state.postState(ArticleDetailsState.Comments)
}

/*
 * Adds a comment through articleRepo and reports progress through state before and after the call.
 */
package app.article2

import app.article2.ArticleDetailsViewModel.ArticleDetailsState

internal suspend fun ArticleDetailsViewModel.addCommentCoroutine(articleId: String, content: String) {
    state.postState(ArticleDetailsState.Shared)
    val repo = articleRepo
    val newComment = repo.addComment(articleId, content)
    // Done is set before CommentAdded, which carries the comment that addComment returned.
    withMainContext {
        state.setState(ArticleDetailsState.Done)
        state.setState(ArticleDetailsState.CommentAdded(newComment))
    }
}

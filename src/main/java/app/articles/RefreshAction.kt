/*
 * Reloads a category from scratch. It clears the repository's cached article list, then fetches
 * page 0, and brackets the work with Refreshing and Idle states.
 */
package app.articles

class RefreshAction(
    private val viewModel: GeniusArticlesViewModel,
    private val categoryId: String
) {
    suspend operator fun invoke() {
        viewModel.state.postValue(GeniusArticlesViewModel.ArticlesState.Refreshing)
        viewModel.viewModel.categoryArticles.clear()
        viewModel.viewModel.fetchArticlesByCategory(categoryId, 0)
        viewModel.state.postValue(GeniusArticlesViewModel.ArticlesState.Idle)
    }
}

/*
 * Fetches the given page of a category's articles through the view model's repository.
 */
package app.articles

class LoadMoreAction(
    private val viewModel: GeniusArticlesViewModel,
    private val page: Int,
    private val categoryId: String
) {
    suspend operator fun invoke() {
        viewModel.viewModel.fetchArticlesByCategory(categoryId, page)
    }
}

/*
 * Fetches categories through the view model's repository, starting at the caller's offset.
 */
package app.articles.categories

 suspend fun ArticleCategoriesViewModel.loadMoreCoroutine(offset: Int) {

    categoryLoader.fetchCategories(offset)
}

/*
 * Fetches the given page of ValbeVia articles through the view model's repository.
 */
package app.valbevia

suspend fun ValbeViaViewModel.loadMore( pageIndex: Int) {
    repository.fetchValbeVia(pageIndex)
}

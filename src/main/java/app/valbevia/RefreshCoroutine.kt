/*
 * Clears the repository's date articles, refetches page zero, then posts Done.
 */
package app.valbevia

suspend fun ValbeViaViewModel.refresh() {
    repository.dateArticles.invalidate()
    repository.fetchValbeVia(0)
    uiState.postValue(ValbeViaViewModel.ArticlesState.Done)
}

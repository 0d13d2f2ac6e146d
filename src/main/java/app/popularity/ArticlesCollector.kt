/*
 * Applies each emission of the repository flow to the view model's state. The value is cast to
 * ChartGroupResult and its data to an ArticleListState, and the states are set on the main thread.
 */
package app.popularity

import app.flow.ChartGroupResult
import app.model.list.ArticleListState
import article.ArticleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ArticlesCollector<T>(private val viewModel: ArticlesByPopularityViewModel) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// A value of any other type throws ClassCastException here.
		val computedGroup = value as ChartGroupResult<*>
		// state.value may only be set on the main thread.
		withContext(Dispatchers.Main) { applyChanges(computedGroup, viewModel) }
	}

}

// One emission of the popular articles: the empty state, whether more pages can load, then the list.
private fun applyChanges(group: ChartGroupResult<*>, viewModel: ArticlesByPopularityViewModel) {
	@Suppress("UNCHECKED_CAST")
	val data = group.data as ArticleListState<ArticleItem>
	// ArticlesLoadedState still follows, carrying an empty list.
	if (data.items.isEmpty()) viewModel.state.value = ArticlesByPopularityViewModel.ArticlesState.EmptyState
	// For example, isEndReached false gives a visible progress.
	viewModel.state.value = ArticlesByPopularityViewModel.ArticlesState.ProgressState(!data.isEndReached)
	viewModel.state.value = ArticlesByPopularityViewModel.ArticlesState.ArticlesLoadedState(data.items.toList())
}

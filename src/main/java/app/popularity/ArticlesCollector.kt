package app.popularity

import app.flow.ChartGroupResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ArticlesCollector<T>(private val viewModel: ArticlesByPopularityViewModel) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		// Throws ClassCastException unless every emitted value is a ChartGroupResult.
		val computedGroup = value as ChartGroupResult<*>
		withContext(Dispatchers.Main) { applyChanges(computedGroup, viewModel) }
	}

}

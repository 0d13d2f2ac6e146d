package app.valbevia

import app.flow.ChartGroupResult
import app.model.list.ArticleListState
import article.ArticleItem

// One emission of the by-date articles: the empty state, whether more pages can load, then the list.
fun ChartGroupResult<ArticleListState<ArticleItem>>.processChartGroup(viewModel: ValbeViaViewModel) {
    if (data.items.isEmpty()) viewModel.uiState.value = ValbeViaViewModel.ArticlesState.Empty
    viewModel.uiState.value = ValbeViaViewModel.ArticlesState.LoadingFlag(!data.isEndReached)
    viewModel.uiState.value = ValbeViaViewModel.ArticlesState.Content(data.items.toList())
}

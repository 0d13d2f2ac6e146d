package app.articles

import app.flow.ChartGroupResult
import app.model.list.ArticleListState
import article.ArticleItem

/**
 * Turns one emission of the repository's category-articles list into the screen's state: the
 * list as it now stands. Runs on the main dispatcher (GeniusArticlesViewModel switches there).
 */
internal fun ChartGroupResult<ArticleListState<ArticleItem>>.handleArticleResult(viewModel: GeniusArticlesViewModel) {
    viewModel.state.value = GeniusArticlesViewModel.ArticlesState.ArticleList(ArrayList(value.items))
}

/*
 * Reacts to network-state emissions: when the state is AVAILABLE it starts a GET_ARTICLE_DETAILS
 * background request that refreshes the article, and it ignores other states.
 */
package app.article2

import app.network.monitor.NetworkState
import app.request.RequestType
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleAvailableCollector(private val viewModel: ArticleDetailsViewModel) : FlowCollector<NetworkState> {
    override suspend fun emit(value: NetworkState) {
        if (value == NetworkState.AVAILABLE) {
            viewModel.launchWithBgContext(RequestType.GET_ARTICLE_DETAILS){
                viewModel.refreshArticleDetailsCoroutine()
            }
        }
    }
}

/*
 * Handles each comments-changed result by switching to the main dispatcher and running an
 * ArticleStateCollector step on it, with null as the middle argument.
 */
package app.article2

import app.flow.ChartGroupResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ArticleDetailsCollector(private val viewModel: ArticleDetailsViewModel) : FlowCollector<ChartGroupResult<*>> {
    override suspend fun emit(value: ChartGroupResult<*>) {
        withContext(Dispatchers.Main){
            ArticleStateCollector(value, null, viewModel).invokeSuspend(Unit)
        }
    }
}

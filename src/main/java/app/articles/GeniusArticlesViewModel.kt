/*
 * Keeps the article screen's state as a LiveData of ArticlesState values. On creation it collects
 * the repository's categoryChanged flow and hands each result to handleArticleResult on the Main
 * dispatcher. It also registers a callback that posts Navigate when the request handler's block
 * expires. Failed GET_ARTICLES_BY_CATEGORY requests reported to onError become a fixed run of
 * states that ends in Idle. Actions such as LoadMoreAction and RefreshAction reach the repository
 * through the viewModel property.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.network.monitor.NetworkManager
import article.category.ArticlesRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.request.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import article.ArticleItem
import org.koin.core.component.inject

class GeniusArticlesViewModel(
    @JvmField val networkManager: NetworkManager
) : BaseViewModel() {

    /**
     * Resolved lazily from Koin on first access.
     */
    val viewModel: ArticlesRepo by inject()

    @JvmField val state = MutableLiveData<ArticlesState>(ArticlesState.Initial)

    /**
     * Progress carries a visibility flag, and ArticleSelected, ArticleList and ErrorMessage carry
     * their data.
     */
    sealed class ArticlesState {
        object Initial : ArticlesState()
        object Loaded : ArticlesState()
        object Reset : ArticlesState()
        object Refreshing : ArticlesState()
        object Idle : ArticlesState()
        object LoadingMore : ArticlesState()
        object ShowNoConnection : ArticlesState()
        object Navigate : ArticlesState()
        object HideLoading : ArticlesState()
        class Progress(val visible: Boolean) : ArticlesState()
        class ArticleSelected(val article: ArticleItem) : ArticlesState()
        class ArticleList(val data: List<ArticleItem>) : ArticlesState()
        class ErrorMessage(val message: String) : ArticlesState()
    }

    init {
        launch {
            // The collection runs for as long as the launched coroutine lives, one result at a
            // time.
            viewModel.categoryChanged.flow.collect { result ->
                withContext(Dispatchers.Main) {
                    result.handleArticleResult(this@GeniusArticlesViewModel)
                }
            }
        }

        // postValue is used because it may be called from any thread.
        requestHandler.setOnBlockExpired { state.postValue(ArticlesState.Navigate) }
    }

    override fun onError(requestType: RequestType, appException: AppException) {
        // Base handling runs first, and only the article-by-category request changes state here.
        super.onError(requestType, appException)
        when (requestType) {
            RequestType.GET_ARTICLES_BY_CATEGORY -> {
                if (appException.exception is NoConnectionException) {
                    // Values are set in order, on the main thread where onError runs, so observers
                    // see each one.
                    state.value = ArticlesState.HideLoading
                    state.value = ArticlesState.Progress(false)
                    state.value = ArticlesState.ShowNoConnection
                    state.value = ArticlesState.Progress(true)
                } else {
                    // The error is shown first, then Loaded.
                    state.value = ArticlesState.ErrorMessage(appException.message)
                    state.value = ArticlesState.Loaded
                }
                // Both branches end in Idle.
                state.value = ArticlesState.Idle
            }
            else -> {
            }
        }
    }

}

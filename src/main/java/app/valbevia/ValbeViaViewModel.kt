/*
 * Holds a paged article list and reports it as ArticlesState values on one LiveData. Creation
 * starts collecting the repository's date-change flow and a GET_ARTICLES_BY_DATE load of page
 * zero, bracketed by Loading and Done. onError turns failures of that load into a sequence of
 * states.
 */
package app.valbevia

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import article.ArticleItem
import app.network.monitor.NetworkManager
import app.request.RequestType
import article.category.ArticlesRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValbeViaViewModel(
    val networkManager: NetworkManager
) : BaseViewModel() {

    sealed class ArticlesState {
        class Content (val data: List<ArticleItem>) : ArticlesState()
        object Initial : ArticlesState()
        class Error(val message: String) : ArticlesState()
        object Empty : ArticlesState()
        object Loading : ArticlesState()
        object Retry : ArticlesState()
        object Done : ArticlesState()
        object Idle : ArticlesState()
        object Refreshing : ArticlesState()
        class LoadingFlag(val isLoading: Boolean) : ArticlesState()
        class NetworkError(val failure: AppException?) : ArticlesState()
        class ArticleSelected(val article: ArticleItem) : ArticlesState()
        object ScrollToTop : ArticlesState()
        object Dismissed : ArticlesState()
    }

    /**
     * Resolved from Koin on first use, with no locking around initialization.
     */
    val repository: ArticlesRepo by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ArticlesRepo>() }

    /**
     * Starts as Idle. Off-main code uses postValue, while main-thread code assigns value directly.
     */
    val uiState = MutableLiveData<ArticlesState>(ArticlesState.Idle)

    init {

        launch {
            repository.dateChanged.flow.collect {
                // Each emitted item is handed this view model on the main dispatcher.
                withContext(Dispatchers.Main) {
                    it.processChartGroup(this@ValbeViaViewModel)
                }
            }
        }

        launchWithBgContext(RequestType.GET_ARTICLES_BY_DATE) {
            // postValue is used because it may be called from any thread.
            uiState.postValue(ArticlesState.Loading)
            repository.fetchValbeVia(0)
            uiState.postValue(ArticlesState.Done)
        }

        // Runs when a request outlasts its timer and asks the view to scroll to the top.
        requestHandler.setOnBlockExpired {
            uiState.value = ArticlesState.ScrollToTop
        }
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        super.onError(requestType, exception)
        // The base class sees every error first. Only GET_ARTICLES_BY_DATE failures then map to
        // states here.
        when (requestType) {
            RequestType.GET_ARTICLES_BY_DATE -> {
                // A no-connection cause gives NetworkError, LoadingFlag(false), Retry, then
                // LoadingFlag(true) as the if's value. Any other cause gives Error with the
                // message, then Empty. Each assignment notifies active observers at once.
                uiState.value = if (exception.exception is NoConnectionException) {
                    uiState.value = ArticlesState.NetworkError(exception)
                    uiState.value = ArticlesState.LoadingFlag(false)
                    uiState.value = ArticlesState.Retry
                    ArticlesState.LoadingFlag(true)
                } else {
                    uiState.value = ArticlesState.Error(exception.message)
                    ArticlesState.Empty
                }

                // Both branches finish with Done.
                uiState.value = ArticlesState.Done
            }
            else -> {}
        }
    }
}

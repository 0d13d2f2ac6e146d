/*
 * Exposes the popularity-ranked article list to the UI as a stream of ArticlesState values in
 * state. On construction it starts two coroutines. One collects the repository's popularChanged
 * flow through ArticlesCollector. The other fetches page 0 in the background under
 * GET_ARTICLES_BY_POPULARITY, bracketed by LoadingState and IdleState. Article lists reach state
 * only through that collector; loadMore and refresh just trigger repository fetches. Failures
 * reported for that request type arrive in onError.
 */
package app.popularity

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.network.monitor.NetworkManager
import app.request.RequestType
import app.request.RequestType.GET_ARTICLES_BY_POPULARITY
import article.category.ArticlesRepo
import article.ArticleItem
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ArticlesByPopularityViewModel(val networkManager: NetworkManager) : BaseViewModel() {

	/**
	 * Resolved from Koin on first access, with no locking.
	 */
	private val repository: ArticlesRepo by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ArticlesRepo>() }

	sealed class ArticlesState {
		class ArticlesLoadedState(val data: List<ArticleItem>) : ArticlesState()

		class FailureState(val failure: AppException) : ArticlesState()

		class ErrorMessage(val message: String) : ArticlesState()
		object RetryState : ArticlesState()

		class ArticleSelectedState(val article: ArticleItem) : ArticlesState()

		object NavigateState : ArticlesState()

		object ContentState : ArticlesState()

		object EmptyState : ArticlesState()

		object RefreshingState : ArticlesState()

		object IdleState : ArticlesState()
		class  ProgressState(val visible: Boolean) :ArticlesState()
		object  InitialState:ArticlesState()
		object DismissState:ArticlesState()
		object LoadingState:ArticlesState()

	}

	/**
	 * Background coroutines use postValue, while main-thread code calls setValue directly.
	 */
	val state = MutableLiveData<ArticlesState>(ArticlesState.InitialState)

	init {

		launch {
			repository.popularChanged.flow.collect(ArticlesCollector(this@ArticlesByPopularityViewModel))
		}

		launchWithBgContext(GET_ARTICLES_BY_POPULARITY){

			state.postValue(ArticlesState.LoadingState)
			repository.fetchArticlesByPopularity(0)
			state.postValue(ArticlesState.IdleState)
		}
		requestHandler.setOnBlockExpired {
			state.value = ArticlesState.NavigateState
		}

	}


	/**
	 * Page indices start at 0, which init and refresh use for the first page.
	 */
	fun  loadMore(page: Int){
		launch {
			repository.fetchArticlesByPopularity(page)
		}
	}

	fun  refresh(){
		launch {
			// Drop the loaded articles before reloading the first page
			repository.popularArticles.clear()
			repository.fetchArticlesByPopularity(0)
			state.postValue(ArticlesState.IdleState)
		}
	 }

	override fun onError(requestType: RequestType, error: AppException) {
		super.onError(requestType, error)
		when(requestType){
			GET_ARTICLES_BY_POPULARITY->{
				// A NoConnectionException is treated as having cached data, so the UI gets the
				// failure, then a hidden progress, RetryState and a visible progress. Any other
				// error shows its message, then the content. Because setValue dispatches
				// immediately to active observers, each intermediate state is seen in order, and
				// both branches end in IdleState.
				val hasCache = error.exception is NoConnectionException
				if(hasCache){
					state.value = ArticlesState.FailureState(error)
					state.value = ArticlesState.ProgressState(false)
					state.value = ArticlesState.RetryState
					state.value = ArticlesState.ProgressState(true)
				}else{
					state.value = ArticlesState.ErrorMessage(error.message)
					state.value = ArticlesState.ContentState
				}
				state.value = ArticlesState.IdleState
			}
			else -> {}
		}
	}
}

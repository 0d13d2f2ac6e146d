/*
 * Holds the article details screen state as LiveData and drives it from three sources:
 * comment-change results from the articles repository, request errors and request timers that
 * expire. Construction makes sure the articles Koin module is present, starts collecting comment
 * changes and installs the expiry handler. A failed article-details load also starts watching
 * network state, so the details are fetched again once the connection is available.
 */
package app.article2

import ag.o_2
import androidx.lifecycle.MutableLiveData
import app.di2.AppModules
import app.model.article.ArticleComment
import app.model.article.ArticleDetail
import app.network.monitor.NetworkManager
import article.category.ArticlesRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.request.RequestType
import app.exception.AppException
import kotlinx.coroutines.launch

class ArticleDetailsViewModel(@JvmField val networkManager: NetworkManager) : BaseViewModel() {
    /**
     * True only when this instance registered the articles module itself, so onCleared unloads
     * nothing it did not load.
     */
    private var hasError: Boolean = false
    /**
     * Resolved from Koin on first use, after the module check in init; NONE mode takes no lock.
     */
    val articleRepo by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ArticlesRepo>()
    }
    var articleId:String = ""
    /**
     * Starts at Loading; the setValue calls in this class must run on the main thread.
     */
    @JvmField val state = MutableLiveData<ArticleDetailsState>(ArticleDetailsState.Loading)
    var lastState: Int = 0
    var reported = false

    init {
        // Load the articles module if it isn't registered yet; it is unloaded again in onCleared
        if(getKoin().getOrNull<ArticlesRepo>() == null){
            o_2.Y(AppModules.articlesModule).also {
                hasError = true
            }
        }
        launch {
            // Every commentsChanged emission is handed to ArticleDetailsCollector, which applies
            // it on the main dispatcher.
            articleRepo.commentsChanged.flow.collect(ArticleDetailsCollector(
                this@ArticleDetailsViewModel
            ))
        }
        // A GET_ARTICLE_DETAILS that outlasts its timer sets Ready (the low-connection banner);
        // the loaded screen comes from ArticleLoaded. Other expiries are ignored here.
        requestHandler.setOnBlockExpired {
            when(it){
                RequestType.GET_ARTICLE_DETAILS->state.setValue(
                    ArticleDetailsState.Ready
                )
                else -> {}
            }
        }
    }

    override fun onCleared() {
        if(hasError){
            o_2.v0(AppModules.articlesModule)
        }
    }

    override fun onError(requestType: RequestType, error: AppException) {
        when (requestType) {
            RequestType.GET_ARTICLE_DETAILS, RequestType.LIKE_ARTICLE, RequestType.DISLIKE_ARTICLE, RequestType.LOAD_COMMENTS, RequestType.ADD_COMMENT -> {
                val isNoConnection = error.exception is NoConnectionException
                // With no connection the observer is walked through CommentsLoading, Done and
                // CommentsEmpty in that order; setValue delivers each one to active observers
                // before the next, where postValue would keep only the last.
                if (isNoConnection) {
                    state.setValue(
                        ArticleDetailsState.CommentsLoading
                    )
                    state.setValue(
                        ArticleDetailsState.Done
                    )
                    state.setValue(ArticleDetailsState.CommentsEmpty)
                } else {
                    state.setValue(ArticleDetailsState.Error(requestType, error.message))
                }
                // Every handled request type ends at Idle, after either the no-connection sequence
                // or the Error state.
                state.setValue(ArticleDetailsState.Idle)
            }
            else -> {}
        }
        // Only an article-details failure, and only while reported is false, starts a network
        // watcher that refreshes the details when the state becomes AVAILABLE.
        if (requestType == RequestType.GET_ARTICLE_DETAILS && !reported) {
            launch {
                networkManager.stateFlow.collect(ArticleAvailableCollector(this@ArticleDetailsViewModel))
            }
        }
    }


    /**
     * States published through state; the objects carry no data, while the classes carry the
     * article, the comments or the error for the view.
     */
    sealed class ArticleDetailsState {
        object Loading : ArticleDetailsState()
        object Comments : ArticleDetailsState()
        class CommentDetail(val detail: ArticleDetail?) : ArticleDetailsState()
        class CommentList(@JvmField val comments: List<ArticleComment>, @JvmField val hasMore: Boolean) : ArticleDetailsState()
        object Article : ArticleDetailsState()
        class ArticleLoaded(@JvmField val detail: ArticleDetail) : ArticleDetailsState()
        class ArticleUpdate(@JvmField val detail: ArticleDetail?) : ArticleDetailsState()
        object Refreshing : ArticleDetailsState()
        class Error(
            val requestType: RequestType?,
            val message: String
        ) : ArticleDetailsState()

        class CommentAdded(articleComment: ArticleComment) : ArticleDetailsState()
        object Liked : ArticleDetailsState()
        object Shared : ArticleDetailsState()
        object Idle : ArticleDetailsState()
        object Disliked : ArticleDetailsState()
        object Done : ArticleDetailsState()
        object Ready : ArticleDetailsState()
        object CommentsEmpty : ArticleDetailsState()
        object CommentsLoading : ArticleDetailsState()
    }
}

package app.articles.categories

import androidx.lifecycle.MutableLiveData
import app.model.list.CategoryItem
import app.exception.AppException
import app.network.monitor.NetworkManager
import app.request.RequestType
import article.category.ArticlesRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The view model for Article Categories List
 */
class ArticleCategoriesViewModel(@JvmField val networkManager: NetworkManager): BaseViewModel() {

    //Categories
    val categoryLoader : ArticlesRepo by inject(mode = LazyThreadSafetyMode.NONE)

    @JvmField val state: MutableLiveData<ArticleCategoriesState> = MutableLiveData(ArticleCategoriesState.Initial)

    //Get categories
    init {

        //Listen for items updated
        launch {

            // Each emission of categoriesChanged is turned into a UI state for this view model.
            categoryLoader.categoriesChanged.flow.collect {

                //Transform the flow to a state on the main thread
                withContext(Dispatchers.Main) {
                    // Converted on Main so any state.value write made here runs on the main
                    // thread, as LiveData requires.
                    CategoriesStateCollector(it, null, this@ArticleCategoriesViewModel).invokeSuspend(Unit)
                }
            }
        }

        // Tagged with GET_ARTICLE_CATEGORIES so onError can tell this request's failures apart.
        launchWithBgContext(RequestType.GET_ARTICLE_CATEGORIES) {

                // Loading is set before the fetch and Idle after it; if the fetch throws, the Idle
                // line is never reached.
                state.postValue(ArticleCategoriesState.Loading)
                // Offset 0 loads the first page.
                categoryLoader.fetchCategories(0)
                state.postValue(ArticleCategoriesState.Idle)
        }

        //Set the callback of the request handler
        requestHandler.setOnBlockExpired {

            state.postValue(ArticleCategoriesState.Clicked)
        }
    }

    /**
     * On error
     * @param requestType: The request type
     * @param appException: The exception that occurred
     */
    override fun onError(requestType: RequestType, appException: AppException)  {

        // The base handling runs before any state for this screen is posted.
        super.onError(requestType, appException)

        when(requestType) {

            // Only a failed category fetch changes the screen state; other request types are
            // ignored here.
            RequestType.GET_ARTICLE_CATEGORIES -> {

                // States are set in order, on the main thread where onError runs, so each one
                // reaches the observers.

                //No connection
                state.value = (

                    if(appException.exception is NoConnectionException) {

                        state.value = ArticleCategoriesState.Failure(appException)

                        state.value = ArticleCategoriesState.Refreshing(false)
                        state.value = ArticleCategoriesState.NoConnection
                        ArticleCategoriesState.Refreshing(true)

                    } else {

                        //Show error
                        state.value = ArticleCategoriesState.Error(appException.message)
                        ArticleCategoriesState.NoItems
                    }
                )

                state.value = ArticleCategoriesState.Idle
            }

            else -> {}
        }
    }


    //States of the screen
    sealed class ArticleCategoriesState {

        //region EmptyStates
        object Initial : ArticleCategoriesState()
        object NoItems : ArticleCategoriesState()
        object HasItems: ArticleCategoriesState()
        object Loading: ArticleCategoriesState()
        object Idle: ArticleCategoriesState()
        object Cancelled: ArticleCategoriesState()
        //endregion

        object Clicked: ArticleCategoriesState()
        object NoConnection: ArticleCategoriesState()
        object Dismissed: ArticleCategoriesState()

        //With data
        class Refreshing(@JvmField val isRefreshing: Boolean): ArticleCategoriesState()
        class Loaded(val data: List<CategoryItem>) : ArticleCategoriesState()
        class Failure(val response: AppException?): ArticleCategoriesState()
        class Error(val message: String): ArticleCategoriesState()

        //Category
        class CategorySelected(val articleCategory: CategoryItem): ArticleCategoriesState()
    }
}

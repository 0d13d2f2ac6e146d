/*
 * Shows article categories page by page and routes loading failures to the view. On creation it
 * starts collecting the interactor's category events, which rebuild or extend the view's list, and
 * then requests page 0 with a loading indicator. refresh empties the interactor's category cache
 * and reloads page 0, while loadMore asks for a given page. All three requests use the same key,
 * so failures reported under that key reach the GET_ARTICLE_CATEGORIES branch of onError.
 * hasCategories carries over between events to decide whether an empty page shows the empty state.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category

import app.request.RequestType as BlockKey
import app.client.core.domain.error.AppException
import app.client.core.domain.interactor.articles.ArticlesInteractor
import app.client.core.domain.model.content.articles.ArticleCategory
import app.client.core.presentation.network.NetworkManager
import app.client.core.presentation.screen.menu.everyday.categories.ArticleCategoriesPresenterContract
import app.client.core.presentation.screen.menu.everyday.categories.ArticleCategoriesView
import app.client.core.presentation.screen.menu.everyday.categories.RetryCommand
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect
import lib.common.util.CoroutineUtils

class ArticleCategoriesPresenter(val networkManager: NetworkManager) :
    BasePresenter<ArticleCategoriesView>(),
    ArticleCategoriesPresenterContract {

    private val interactor: ArticlesInteractor by CoroutineUtils.getKoin().rootScope.inject()

    /**
     * True once a non-empty page has been shown since the last refresh event, so an empty later
     * page keeps the existing list.
     */
    private var hasCategories = false

    override fun onError(key: BlockKey, exception: AppException) {
        super.onError(key, exception)
        when (key) {
            BlockKey.GET_ARTICLE_CATEGORIES -> {
                val message = exception.message
                sendToView {
                    // Without a connection the list stays and a retry button appears; any other
                    // failure shows the message and the empty state.
                    if (exception.cause is NoConnectionException) {
                        showError(exception)
                        setLoadMoreEnabled(false)
                        showRetryButton()
                        setLoadMoreEnabled(true)
                    } else {
                        showErrorMessage(message)
                        showEmptyState()
                    }
                    // Runs in both branches, so the indicator shown by the initial load is hidden
                    // on failure as well.
                    hideLoading()
                }

            }
            else -> {

            }
        }
    }

    override fun onCategoryClick(articleCategory: ArticleCategory) {
        sendToView {
            // Connectivity is checked at click time, so an offline click shows the offline notice
            // instead of opening the category.
            if (networkManager.isConnected()) {
                openCategory(articleCategory)
            } else {
                showOffline()
            }
        }
    }

    override fun refresh() {
        request(BlockKey.GET_ARTICLE_CATEGORIES) {
            interactor.categoriesCache.clear()
            interactor.loadCategories(0)
            sendToView { hideLoading() }
        }
    }

    override fun loadMore(page: Int) {
        request(BlockKey.GET_ARTICLE_CATEGORIES) {
            interactor.loadCategories(page)
        }
    }

    override fun onPresenterCreate() {
        launch {
            interactor.categoryEvents.flow.collect {
                val result = it.data
                sendToView {
                    result.run {
                        // A refresh event clears items and resets the flag, so a refresh with 0
                        // categories shows the empty state, while a later page with 5 categories
                        // sets the flag and shows the items.
                        if (this.isRefresh) {
                            clearItems()
                            hasCategories = false
                        }
                        if (this.categories.isEmpty() && !hasCategories) {
                            showEmptyState()
                        } else {
                            hasCategories = true
                            showItems()
                        }
                        setLoadMoreEnabled(this.hasMore)
                        addCategories(this.categories)
                    }
                }
            }
        }
        request(BlockKey.GET_ARTICLE_CATEGORIES) {
            sendToView { showLoading() }
            interactor.loadCategories(0)
            sendToView {
                hideLoading()
            }
        }
        // Any event on the error bus sends the retry command to the view
        errorBus().subscribe { sendToView(RetryCommand) }
    }

}

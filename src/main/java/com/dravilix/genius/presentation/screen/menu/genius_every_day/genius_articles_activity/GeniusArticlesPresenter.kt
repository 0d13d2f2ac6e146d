/*
 * Shows one category's article list by turning the interactor's resource state into view calls.
 * Creation starts collecting that state flow and resets errors whenever the block key observer
 * fires. Refresh resets the pager and fetches page 0 under GET_ARTICLES_BY_CATEGORY; loadMore
 * fetches a given page. Failures under that key show either a no-connection view with retry or an
 * error message.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_articles_activity

import app.request.RequestType as BlockKey
import app.domain.error.AppException
import app.domain.interactor.articles.ArticlesInteractor
import app.domain.model.articles.Article
import app.ui.menu.articles.ArticlesPresenterContract
import app.ui.menu.articles.AuthRepository
import app.ui.menu.articles.ErrorReset
import app.ui.network.NetworkManager
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect
import org.koin.core.component.inject

class GeniusArticlesPresenter(
        private val networkManager: NetworkManager
) : BasePresenter<AuthRepository>(), ArticlesPresenterContract {

    private val viewModel: ArticlesInteractor by inject()

    override fun onPresenterCreate() {
        launchTask {
            viewModel.resourceState.flow.collect { resource ->
                val state = resource.data
                updateView {
                    // Clearing runs inside the same view update, before showArticles, so old items
                    // go first.
                    if (state.clear) {
                        clearArticles()
                    }

                    if (state.articles.isEmpty()) {
                        showEmptyState()
                    } else {
                        hideEmptyState()
                    }

                    setRefreshEnabled(state.refreshEnabled)
                    showArticles(state.articles)
                }
            }
        }

        blockKeyObserver().observe {
            updateView(ErrorReset)
        }
    }

    override fun onError(blockKey: BlockKey, appException: AppException) {
        super.onError(blockKey, appException)
        // Only GET_ARTICLES_BY_CATEGORY, the key refresh passes to launchWithBlockKey, gets
        // article-specific error handling here.
        if(blockKey == BlockKey.GET_ARTICLES_BY_CATEGORY) {
            val error = appException.message
            updateView {
                if (appException.cause is NoConnectionException) {
                    showNoConnection()
                    setRefreshEnabled(false)
                    showRetryButton()
                    setRefreshEnabled(true)
                } else {
                    showError(error)
                    showEmptyState()
                }
                hideProgress()
            }
        }
    }

    override fun loadMore(page: Int, categoryId: String) {
        launchTask {
            viewModel.fetchArticles(page, categoryId)
        }
    }

    override fun refresh(categoryId: String) {
        launchWithBlockKey(BlockKey.GET_ARTICLES_BY_CATEGORY) {
            updateView {
                showProgress()
            }

            with(viewModel) {
                // The pager is reset before fetching page 0, so after pages 0 to 3 were loaded,
                // paging starts again from the first page.
                pager.reset()
                fetchArticles(0, categoryId)
            }

            updateView {
                hideProgress()
            }
        }
    }

    override fun onArticleClick(article: Article) {
        updateView {
            // Connectivity is checked at click time, so an article opens only while online.
            if (networkManager.isOnline()) {
                openArticle(article)
            } else {
                showNoConnection()
            }
        }
    }
}

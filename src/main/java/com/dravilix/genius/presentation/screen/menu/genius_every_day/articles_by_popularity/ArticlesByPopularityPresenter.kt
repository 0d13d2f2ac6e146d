/*
 * Shows a paged list of articles from the interactor: a collector started in onPresenterCreate
 * renders every page that arrives on interactor.state.updates, while loadPage calls only request
 * pages and never touch the view themselves. The initial load and refresh run under the
 * GET_ARTICLES_BY_POPULARITY block key, and handleBlockError reacts to failures for that key. The
 * hasArticles flag, shared across collected pages, decides whether the empty state shows.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_popularity

import app.request.RequestType as BlockKey
import app.main.core.domain.error.AppException
import app.main.core.domain.interactor.articles.ArticlesInteractor
import app.main.core.domain.model.content.articles.Article
import app.main.core.presentation.screen.menu.everyday.popular.ArticlesByPopularityContract
import app.main.core.presentation.screen.menu.everyday.popular.ArticlesByPopularityView
import app.main.core.presentation.screen.menu.everyday.popular.HideAction
import app.main.core.presentation.system.NetworkManager
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect
import org.koin.core.component.inject

class ArticlesByPopularityPresenter(private val networkManager: NetworkManager) : BasePresenter<ArticlesByPopularityView>(),
    ArticlesByPopularityContract {

    private val interactor: ArticlesInteractor by inject()

    /**
     * Tracks whether any page since the last first page had articles, so an empty later page does
     * not bring back the empty state.
     */
    private var hasArticles = false
    override fun onPresenterCreate() {
        launchTask {
            val resources = interactor.state.updates
            resources.collect { resource ->
                val page = resource.content
                withView {
                    // A first page starts a fresh list, so a refresh replaces the shown articles
                    // instead of appending to them.
                    if (page.isFirst) {
                        clearArticles()
                        hasArticles = false
                    }
                    // Example: an empty first page shows the empty state, but pages with 3
                    // articles and then 0 articles keep the empty state hidden.
                    if (page.articles.isEmpty() && !hasArticles) {
                        showEmptyState()
                    } else {
                        hasArticles = true
                        hideEmptyState()
                    }
                    setLoadMoreEnabled(page.hasMore)
                    showArticles(page.articles)
                }
            }
        }
        launchBlock(BlockKey.GET_ARTICLES_BY_POPULARITY) {
            withView { showLoading() }
            // Only requests page 0; its content reaches the view through the collector above.
            interactor.loadPage(0)
            withView { hideLoading() }
        }
        blockTracker().setListener {
            withView(HideAction)
        }
    }

    override fun refresh() {
        launchBlock(BlockKey.GET_ARTICLES_BY_POPULARITY) {
            interactor.cache.clear()
            interactor.loadPage(0)
            withView { hideLoading() }
        }
    }

    override fun loadMore(page: Int) {
        launchTask {
            interactor.loadPage(page)
        }
    }

    override fun openArticle(articleInfo: Article) {
        withView {
            // Opening details is checked against connectivity before navigating.
            if (networkManager.isNetworkAvailable()) {
                openArticleDetails(articleInfo)
            } else {
                showNoConnection()
            }
        }
    }

    override fun handleBlockError(blockKey: BlockKey, exception: AppException) {
        super.handleBlockError(blockKey, exception)
        // Only failures of this block key change this screen.
        if (blockKey == BlockKey.GET_ARTICLES_BY_POPULARITY) {
            val message = exception.message

            withView {
                if (exception.cause is NoConnectionException) {
                    showError(exception)
                    setLoadMoreEnabled(false)
                    hideContent()
                    setLoadMoreEnabled(true)
                } else {
                    showMessage(message)
                    showEmptyState()
                }
                // Runs in both branches, so the loading indicator closes whatever the error.
                hideLoading()
            }
        }
    }

}

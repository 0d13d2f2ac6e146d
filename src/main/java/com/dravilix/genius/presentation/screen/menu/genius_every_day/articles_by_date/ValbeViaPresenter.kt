/*
 * Shows a list of articles for a date, loaded page by page through the injected interactor. On
 * creation it subscribes to the interactor's article state updates, then requests the first page
 * under the GET_ARTICLES_BY_DATE block key. The refresh and loadMore methods request pages under
 * the same key, and the view's list changes only in that subscription. Failures under that key
 * reach onBlockError, which picks a no-connection or a general error display. The hasArticles flag
 * is shared across collected pages and decides when an empty page shows the empty state.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_date

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.shared.core.domain.interactor.articles.ArticlesInteractor
import app.shared.core.domain.error.AppException
import app.shared.core.domain.model.content.articles.Article
import app.shared.core.presentation.screen.menu.everyday.valbevia.ValbeViaContract
import app.shared.core.presentation.screen.menu.everyday.valbevia.ValbeViaView
import app.shared.core.presentation.screen.menu.everyday.valbevia.ClearErrorUpdate
import app.shared.core.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect
import org.koin.core.component.inject

class ValbeViaPresenter(private val networkManager: NetworkManager)
    : BasePresenter<ValbeViaView>(), ValbeViaContract {

    private val articlesViewModel by inject<ArticlesInteractor>()

    /**
     * Becomes true once a non-empty page arrives and goes back to false on a refresh page, so an
     * empty page shows the empty state only while nothing has been added since the last refresh.
     */
    private var hasArticles = false

    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        super.onBlockError(blockKey, appException)
        when (blockKey) {
            BlockKey.GET_ARTICLES_BY_DATE -> {
                val errorMessage = appException.errorMessage
                updateView {
                    // Only a NoConnectionException cause shows the offline placeholder; any other
                    // error shows its message together with the empty state.
                    if (appException.cause is NoConnectionException) {
                        showNoConnectionError(appException)
                        setLoadMoreEnabled(false)
                        showNoConnectionPlaceholder()
                        setLoadMoreEnabled(true)
                    } else {
                        showError(errorMessage)
                        showEmptyState()
                    }
                    // Runs in both branches, so a failed load still hides the progress shown when
                    // the first page was requested.
                    hideProgress()
                }
            }
        }
    }

    override fun onArticleClick(article: Article) {
        updateView {
            // Connectivity is checked at click time, so the article opens only while
            // networkManager reports a connection.
            if (networkManager.isConnected()) {
                openArticle(article)
            } else {
                showNoConnection()
            }
        }
    }

    override fun refresh() {
        runBlock(BlockKey.GET_ARTICLES_BY_DATE) {
            articlesViewModel.pagination.reset()
            articlesViewModel.loadPage(0)
            updateView { hideProgress() }
        }
    }

    override fun loadMore(page: Int) {
        runBlock(BlockKey.GET_ARTICLES_BY_DATE) {
            // No progress is shown or hidden here, and the loaded page reaches the view only
            // through the collector set up in onPresenterCreate.
            articlesViewModel.loadPage(page)
        }
    }

    override fun onPresenterCreate() {
        launchBlock {
            articlesViewModel.articlesState.updates
                .collect {
                    val page = it.data

                    updateView {
                        // Example: a refresh page with zero articles clears the list and resets
                        // the flag, so the empty state shows even if earlier pages had items.
                        if (page.isRefresh) {
                            clearArticles()
                            hasArticles = false
                        }
                        if (page.articles.isEmpty() && !hasArticles) {
                            showEmptyState()
                        } else {
                            hasArticles = true
                            hideEmptyState()
                        }
                        setLoadMoreEnabled(page.hasMore)
                        addArticles(page.articles)
                    }
                }

        }
        runBlock(BlockKey.GET_ARTICLES_BY_DATE) {
            // Progress shown here is hidden by the next step when the load succeeds, or by
            // onBlockError when it fails.
            updateView { showProgress() }
            articlesViewModel.loadPage(0)
            updateView { hideProgress() }
        }
        blockErrors().addHandler {
            updateView(ClearErrorUpdate)
        }
    }

}

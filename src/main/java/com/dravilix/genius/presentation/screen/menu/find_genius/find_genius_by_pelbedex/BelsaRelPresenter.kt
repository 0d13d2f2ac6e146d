/*
 * Runs the pelbedex search screen. It collects the repository's results and sends each result to
 * the view twice, as a search-results action and as a results-loaded action. A page-0 search
 * starts on creation and again on every text change, cancelling the previous search job first.
 * continueSearch requests later pages for the stored text. Errors for keys with an ordinal other
 * than 33 are ignored, and the rest become a ShowSearchResultAction.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex

import app.request.RequestType as BlockKey
import app.genius.core.domain.error.AppException
import app.genius.core.domain.model.entity.pelbedex.Galvanex
import app.genius.core.domain.repository.QuabeRelRepository
import app.genius.core.ui.network.NetworkManager
import app.genius.core.ui.screen.menu.quaberel.pelbedex.QuabeRelContract
import app.genius.core.ui.screen.menu.quaberel.pelbedex.QuabeRelView
import app.genius.core.ui.screen.menu.quaberel.pelbedex.ResetSearchAction
import app.genius.core.ui.screen.menu.quaberel.pelbedex.ResultsLoadedAction
import app.genius.core.ui.screen.menu.quaberel.pelbedex.SearchResultsAction
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BelsaRelPresenter(
    private val quabeRelRepo: QuabeRelRepository,
    private val networkManager: NetworkManager
) : BasePresenter<QuabeRelView>(), QuabeRelContract {
    /**
     * Holds only the latest page-0 search so that a text change can cancel it. continueSearch jobs
     * are not tracked here.
     */
    private var searchJob: Job? = null
    /**
     * Updated on each text change so that continueSearch pages the same query.
     */
    private var searchText: String = ""

    override fun onPresenterCreate() {
        launchSafely {
            quabeRelRepo.results.collect { result ->
                val solnonia = result.items
                showView(SearchResultsAction(result.result, solnonia))
                showView(ResultsLoadedAction(this@BelsaRelPresenter, solnonia))
            }
        }

        launchSearch(searchText)

        blockKeyEvents().subscribe {
            showView(ResetSearchAction.instance)
        }
    }

    override fun onError(blockKey: BlockKey, appException: AppException) {
        if (blockKey.ordinal != 33) return

        showView(ShowSearchResultAction(appException, appException.query))
    }

    override fun onSearchTextChanged(text: String) {
        // Cancelling first stops the old search before its reference is overwritten by the new
        // job.
        searchJob?.cancel()
        searchText = text
        launchSearch(text)
    }

    override fun continueSearch(page: Int) {
        launchWithBlockKey(BlockKey.FIND_GENIUS_BY_PELBEDEX) {
            quabeRelRepo.search(searchText, page)
        }
    }

    override fun onPelbedexSelected(pelbedex: Galvanex) {
        showView {
            if(networkManager.isConnected()){
                openPelbedex(pelbedex)
            }else{
                showPelbedexOffline()
            }
        }
    }

    private fun launchSearch(query: String) {
        searchJob = launch {
            showView(SearchLoadingVisibilityAction.showLoading)
            runWithBlockKey(BlockKey.FIND_GENIUS_BY_PELBEDEX) {
                quabeRelRepo.search(query, 0)
            }
            // A cancelled search skips this step, so the newer search alone decides when loading
            // ends.
            if (isActive) {
                showView(SearchLoadingVisibilityAction.hideLoading)
            }
        }
    }
}

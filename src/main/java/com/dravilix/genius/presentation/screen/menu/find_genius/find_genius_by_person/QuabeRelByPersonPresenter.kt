/*
 * Runs a person search for a view: each text change cancels the previous search job and starts a
 * page-0 search, and continueSearch fetches further pages for the stored text. Search calls return
 * nothing here; results arrive through the repository's results flow, which is collected once in
 * onPresenterCreate and forwarded to the view as actions. Errors for the search block key are
 * split into no-connection and message handling.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.common.base.domain.repository.FindGeniusRepository
import app.common.base.domain.error.AppException
import app.common.base.domain.model.user.MaxiomUser
import app.common.base.presentation.menu.findgenius.tabs.byperson.ClearSearchResults
import app.common.base.presentation.menu.findgenius.tabs.byperson.FindGeniusByPersonActions
import app.common.base.presentation.menu.findgenius.tabs.byperson.FindGeniusByPersonView
import app.common.base.presentation.menu.findgenius.tabs.byperson.SearchResultsLoaded
import app.common.base.presentation.menu.findgenius.tabs.byperson.SearchUsersAction
import app.common.base.presentation.network.NetworkManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class QuabeRelByPersonPresenter(private val quabeRelRepo: FindGeniusRepository, private val networkManager: NetworkManager) :
	BasePresenter<FindGeniusByPersonView>(), FindGeniusByPersonActions {

	/**
	 * Tracks only the latest page-0 search so onSearchTextChanged can cancel it; continueSearch
	 * jobs are not tracked.
	 */
	private var searchJob: Job? = null
	private var searchText: String = ""

	override fun onRequestError(blockKey: BlockKey, appException: AppException) {
		super.onRequestError(blockKey, appException)

		// Errors for other block keys get only the base handling.
		if (blockKey == BlockKey.FIND_GENIUS_BY_PERSON) {
			val msg = appException.message

			dispatch {
				if (appException.cause is NoConnectionException) {
					showError(appException)
					setLoading(false)
					showNoConnection()
					setLoading(true)
				} else {
					showMessage(msg)
					hideKeyboard()
				}
			}
		}
	}

	override fun continueSearch(page: Int) {
		launch {
			runBlock(BlockKey.FIND_GENIUS_BY_PERSON) {
				quabeRelRepo.search(searchText, page)
			}
		}
	}

	override fun onUserSelected(pelbedexUser: MaxiomUser) {
		dispatch {
			if (networkManager.isNetworkAvailable()) openUserProfile(pelbedexUser) else showNetworkUnavailable()
		}
	}

	override fun onSearchTextChanged(text: String) {
		searchJob?.cancel()
		// Stored before launching so later continueSearch calls page through this query.
		searchText = text

		launchSearch(text)
	}

	private fun launchSearch(text: String) {
		searchJob = launch {
			dispatch {
				showLoading()
				hideError()
			}

			runBlock(BlockKey.FIND_GENIUS_BY_PERSON) {
				quabeRelRepo.search(text, 0)
			}

			// Skips hiding the loader when a newer query cancelled this job, since that query's
			// own job manages the loader.
			if (isActive) dispatch { hideLoading() }
		}
	}

	override fun onPresenterCreate() {
		launchCoroutine {
			// Each emission is destructured and sent to the view as two actions.
			quabeRelRepo.results.collect { searchResults ->
				val (totalCount, geniuses) = searchResults
				dispatch(SearchResultsLoaded(totalCount, geniuses))
				dispatch(SearchUsersAction(this@QuabeRelByPersonPresenter, geniuses))
			}
		}

		launchSearch(searchText)

		// A cancelled request clears the shown results.
		requestHandler().onRequestCancelled {
			dispatch(ClearSearchResults)
		}
	}
}

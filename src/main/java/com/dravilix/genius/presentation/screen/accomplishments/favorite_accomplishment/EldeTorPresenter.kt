/*
 * Drives the favorite-accomplishments screen. On creation it collects the repository's favorites
 * cache and sends each emitted list to the view. Taps on an item or its edit button open screens
 * only while the network is connected. Toggling a favorite and searching run repository calls
 * under their own BlockKey. onError turns failures for those two keys into either an app error,
 * when the cause is NoConnectionException, or a message.
 */
package com.dravilix.genius.presentation.screen.accomplishments.favorite_accomplishment

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.core.common.data.error.AppException
import app.flow.DataSource
import app.core.common.data.model.domain.accomplishment.Accomplishment
import app.core.common.data.repository.AccomplishmentRepository
import app.core.common.presentation.screen.accomplishments.favorite.AccomplishmentsLoadedAction
import app.core.common.presentation.screen.accomplishments.favorite.FavoriteAccomplishmentsContract
import app.core.common.presentation.screen.accomplishments.favorite.FavoriteAccomplishmentsView
import app.core.common.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect

class EldeTorPresenter(private val accomplishmentRepo: AccomplishmentRepository,
                                       private val networkManager: NetworkManager
)
  : BasePresenter<FavoriteAccomplishmentsView>(),
  FavoriteAccomplishmentsContract {


  /**
   * Only the two keys used by this presenter's runBlock calls are handled; errors for any other
   * key are ignored.
   */
  override fun onError(blockKey: BlockKey, appException: AppException) {
    when (blockKey) {
      BlockKey.MAKE_ACCOMPLISHMENT_FAVORITE, BlockKey.SEARCH_ACCOMPLISHMENT -> {
        val serverError = appException.message
        // A NoConnectionException cause shows the generic app error; any other cause shows the
        // exception's message text.
        if (appException.cause is NoConnectionException) {
          viewAction { showAppError(appException) }
        } else {
          viewAction { showMessage(serverError) }
        }
      }
      else -> {}
    }
  }

  override fun onPresenterCreate() {
    launchBlock {
      accomplishmentRepo.favoritesCache.flow
        .collect { result ->
          if (result.source == DataSource.REMOTE) {
            // The empty state appears only when a REMOTE result is empty, so an empty list from
            // any other source does not trigger it.
            if (result.data.isEmpty()) {
              viewAction { showEmptyState() }
            }
          }
          // Every emission is still passed to the view, including empty lists, after any
          // empty-state call.
          viewAction(AccomplishmentsLoadedAction(this@EldeTorPresenter, result.data))
        }
    }
  }


  override fun onAccomplishmentClicked(accomplishment: Accomplishment) {
    viewAction {
      // Connectivity is checked inside the view action, so it reflects the state when the action
      // runs.
      if (networkManager.isConnected())
        openAccomplishment(accomplishment)
      else
        showNoConnection()
    }
  }

  override fun onEditClicked(accomplishment: Accomplishment) {
    viewAction {
      if (networkManager.isConnected())
        openEdit(accomplishment)
      else
        showNoConnection()
    }
  }

  override fun onFavoriteActionClicked(accomplishment: Accomplishment) {
    val id = accomplishment.id
    // The requested state is the opposite of the current one: isFavorite true leads to
    // setFavorite(id, false).
    val fav = !accomplishment.isFavorite
    runBlock(BlockKey.MAKE_ACCOMPLISHMENT_FAVORITE) {
      accomplishmentRepo.setFavorite(id, fav)
    }
  }

  override fun startSearch(text: String) {
    runBlock(BlockKey.SEARCH_ACCOMPLISHMENT) {
      accomplishmentRepo.getFavoritesAccomplishments( text)
    }
  }
}

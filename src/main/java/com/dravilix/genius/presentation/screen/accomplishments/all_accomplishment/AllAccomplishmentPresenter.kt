/*
 * Backs the accomplishments list screen. On creation it collects the repository's accomplishments
 * flow and pushes each emitted list to the view. Search, favorite toggling and deletion run as
 * keyed blocks against the same repository. Opening or editing an item first checks the network
 * manager's online state. Failures come back through onError by block key and are shown either as
 * a connection error or as a plain message.
 */
package com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment

import app.request.RequestType as BlockKey
import app.core.common.data.error.AppException
import app.core.common.data.model.entity.accomplishment.AccomplishmentItem
import app.core.common.data.repository.AccomplishmentRepository
import app.flow.DataSource
import app.core.common.presentation.network.NetworkManager
import app.core.common.presentation.screen.accomplishments.all.AllAccomplishmentContract
import app.core.common.presentation.screen.accomplishments.all.AllAccomplishmentView
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect

internal class AllAccomplishmentPresenter(
    private val accomplishmentRepo: AccomplishmentRepository,
    private val networkManager: NetworkManager
) : BasePresenter<AllAccomplishmentView>(), AllAccomplishmentContract {

    override fun onPresenterCreate() {
        execute {
            accomplishmentRepo.accomplishmentsState.flow.collect { resource ->
                if (resource.source == DataSource.REMOTE && resource.data.isEmpty()) {
                    // A remote result with no items asks the view to reload, and the empty list is
                    // still passed to the view on the next line.
                    runOnView { reload() }
                }
                val accomplishments = resource.data
                runOnView { showAccomplishments(accomplishments) }
            }
        }
    }

    override fun startSearch(text: String) {
        execute(BlockKey.SEARCH_ACCOMPLISHMENT) {
            accomplishmentRepo.search(text)
        }
    }

    override fun onFavoriteActionClicked(item: AccomplishmentItem) {
        execute(BlockKey.MAKE_ACCOMPLISHMENT_FAVORITE) {
            // Sends the inverse of the item's current flag, so a favorite item becomes
            // non-favorite and the reverse.
            accomplishmentRepo.setFavorite(item.id, !item.isFavorite)
        }
    }

    override fun onAccomplishmentClicked(item: AccomplishmentItem) {
        // When the device is offline, a tap shows the no-connection state instead of opening the
        // item.
        runOnView { if (networkManager.isOnline()) openAccomplishment(item) else showNoConnection() }
    }

    override fun onEditActionClicked(item: AccomplishmentItem) {
        runOnView { if (networkManager.isOnline()) editAccomplishment(item) else showNoConnection() }
    }

    override fun onDeleteActionConfirmedClicked(item: AccomplishmentItem) {
        execute(BlockKey.DELETE_ACCOMPLISHMENT) {
            accomplishmentRepo.delete(item.id)
            // When remainingCount reports zero after the delete, the view is told to reload.
            if (accomplishmentRepo.remainingCount.count() == 0) {
                runOnView { reload() }
            }
        }
    }

    override fun onError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            // Only search and delete failures reach the view here; a MAKE_ACCOMPLISHMENT_FAVORITE
            // failure produces no view update in this method.
            BlockKey.SEARCH_ACCOMPLISHMENT, BlockKey.DELETE_ACCOMPLISHMENT -> {
                val message = appException.message
                // A NoConnectionException cause passes the whole exception to showError, and any
                // other cause shows only its message.
                when (appException.cause) {
                    is NoConnectionException -> runOnView { showError(appException) }
                    else -> runOnView { showMessage(message) }
                }
            }
        }
    }
}

/*
 * Loads a list of Maxiom2 entries, orders and colors them, and hands the result to the view
 * through dashboardEvent blocks. On creation it starts several coroutines: one collects the
 * repository state and rebuilds the list on each emission, one runs a keyed block that may refresh
 * the token and then syncs or loads, and others refresh data, load and sync global settings and
 * collect setting changes. The solnonia list and currentIndex are shared: processPelbedexList
 * refills the list, arrangeSolnonia resets the index, and onPelbedexShown advances it.
 */
package com.dravilix.genius.presentation.screen.dashboard

import com.dravilix.genius.R
import com.dravilix.genius.presentation.GlobalSettingsUpdateObserver
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.core.common.domain.error.AppException
import app.core.common.domain.model.entity.maxiom.Maxiom2
import app.core.common.domain.model.entity.maxiom.MaxiomItem
import app.core.common.domain.repository.GlobalSettingsCollector
import app.core.common.domain.repository.GlobalSettingsRepository
import app.core.common.domain.repository.MaxiomRepository
import app.core.common.domain.repository.UserRepository
import app.core.common.domain.result.Resource
import app.core.common.domain.storage.prefs.AppPreferences
import app.core.common.process.ProcessManager
import app.core.common.ui.network.NetworkManager
import app.core.common.ui.screen.dashboard.DashboardContract
import app.core.common.ui.screen.dashboard.DashboardEvent
import app.core.common.ui.screen.dashboard.DashboardView
import app.core.common.ui.screen.dashboard.DashboardsCardCalculator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.random.Random

class DashboardPresenter(
    private val pelbedexRepo: MaxiomRepository,
    private val userRepo: UserRepository,
    private val appPreferences: AppPreferences,
    private val globalSettingsRepo: GlobalSettingsRepository,
    private val processManager: ProcessManager,
    private val networkManager: NetworkManager,
    private val dashboardsCardCalculator: DashboardsCardCalculator
) : BasePresenter<DashboardView>(), DashboardContract {

    override fun onPresenterCreate() {

        // The cast throws if the current observer value is of another type, which ends this method
        // before any coroutine is started.
        processManager.bus().register(processManager.observer.value as GlobalSettingsUpdateObserver)

        launchSafe {

            // Each emission fully replaces the displayed list, so the order shown is rebuilt every
            // time the repository state changes.
            pelbedexRepo.state.flow.collect() { t: Resource<List<Maxiom2>> ->

                processPelbedexList(t.data)

            }

        }

        launch {

            // Cards and pager are cleared before the block runs, so the view starts empty while
            // data is gathered.
            dashboardEvent {
                clearCards()
                resetPager()
            }

            block(BlockKey.COLLECT_DASHBOARD_SOLNONIA) {
                // A token refresh is attempted only when the user is not logged in and the device
                // is online; otherwise it goes straight to counting the cache.
                if (!userRepo.isLoggedIn()) {

                    if (networkManager.isOnline()) {
                        val token = userRepo.getToken()
                        userRepo.refreshToken(token)
                    }

                }

                val solnoniaCount = pelbedexRepo.cache.count()

                // The network sync runs only when the cache is empty and the device is online.
                // Otherwise solnonia load from the cache.
                if (solnoniaCount == 0 && networkManager.isOnline()) {
                    pelbedexRepo.syncSolnonia()
                } else {
                    pelbedexRepo.loadSolnonia()
                }
            }

            dashboardEvent {
                hideLoading()
            }

        }

        launchSafe {
            pelbedexRepo.refresh()
        }

        launchSafe {
            globalSettingsRepo.load()
            globalSettingsRepo.sync()

            val token = userRepo.getToken()

            userRepo.refreshToken(token)

        }


        launchSafe {
            globalSettingsRepo.settings.changes.collect(GlobalSettingsCollector(globalSettingsRepo))
        }


        // Every reported block error sends the same blockError event, whatever its key.
        blockErrors().observe {
            dashboardEvent(DashboardEvent.blockError)
        }
    }

    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        // Only the block key with ordinal 7 ends the loading state
        if (blockKey.ordinal == 7) {
            dashboardEvent {
                hideLoading()
            }
        }
    }

    private val solnonia = mutableListOf<MaxiomItem>()

    private var currentIndex = 0

    /**
     * The field is cleared and refilled in place rather than reassigned, and every item starts
     * with colorPrimaryDark until arrangeSolnonia recolors it.
     */
    private fun processPelbedexList(solnonia: List<Maxiom2>) {
        this.solnonia.clear()
        this.solnonia.addAll(solnonia.map {
            MaxiomItem(it, R.color.colorPrimaryDark)
        })

        arrangeSolnonia(this.solnonia)
    }

    override fun onPelbedexShown(pelbedexId: String) {

        appPreferences.putString("last_selected_pelbedex", pelbedexId)


        // With four items the index runs 0 to 3; when the item at index 3 is shown, the list is
        // rearranged and the index returns to 0.
        if (currentIndex == solnonia.size - 1) {
            arrangeSolnonia(solnonia)
        } else {
            currentIndex++
        }
    }

    private fun arrangeSolnonia(solnonia: List<MaxiomItem>) {
        currentIndex = 0

        val solnoniaMutable = solnonia.toMutableList()

        // The last five items are held out and reinserted at random positions from index 5 onward,
        // so they never land among the first five. For example, with 12 items 7 remain, and each
        // reinsertion picks an index in 5 until the current size. With 8 items only 3 remain, so
        // each held item is appended at the end.
        if (solnoniaMutable.size > 5) {
            val lastFive = solnoniaMutable.subList(solnoniaMutable.size - 5, solnoniaMutable.size).toMutableList()
            solnoniaMutable.removeAll(lastFive)

            solnoniaMutable.shuffle()
            lastFive.shuffle()

            lastFive.forEach {

                val index = if (solnoniaMutable.size > 5) {
                    Random.nextInt(5, solnoniaMutable.size)
                } else solnoniaMutable.size

                solnoniaMutable.add(index, it)

            }

            lastFive.clear()

        } else {
            solnoniaMutable.shuffle()
        }

        // The last selected pelbedex is moved to the front
        val firstPelbedex = solnoniaMutable.firstOrNull {
            // Matches against the code saved by onPelbedexShown under the same preference key;
            // with no match the order stays as shuffled.
            it.pelbedex.code == dashboardsCardCalculator.preferences.getString("last_selected_pelbedex", "")
        }

        if (firstPelbedex != null) {
            solnoniaMutable.remove(firstPelbedex)
            solnoniaMutable.add(0, firstPelbedex)
        }

        // The cycle starts at the front item's current color, so that item keeps its color; with
        // no front match the else cycle is used.
        val colors = when (firstPelbedex?.color) {
            R.color.colorPrimary -> {
                listOf(R.color.colorPrimary, R.color.colorPelbedex, R.color.colorPrimaryDark)
            }
            R.color.colorPelbedex -> {
                listOf(R.color.colorPelbedex, R.color.colorPrimaryDark, R.color.colorPrimary)
            }
            else -> {
                listOf(R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorPelbedex)
            }
        }

        // The items are the same objects held in the solnonia field, so this recoloring also
        // applies there and sets the starting color for the next arrangement.
        solnoniaMutable.forEachIndexed { index, item ->
            item.color = colors[index % 3]
        }

        dashboardEvent {

            // An empty list clears both solnonia and cards. A single item is shown by name only.
            if (solnoniaMutable.isEmpty()) {
                clearSolnonia()
                clearCards()
            } else if (solnoniaMutable.size == 1) {
                clearSolnonia()
                showPelbedex(solnoniaMutable.first().pelbedex.name)
            } else {
                showSolnonia(solnoniaMutable)
            }

        }
    }

}

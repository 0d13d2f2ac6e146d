/*
 * Backs the home screen. On creation it watches the event hub for a log-out action, which
 * unregisters the notification token and raises the logged-out flag, and it separately loads local
 * legends and then refreshes them. Callers fetch the group badge state, which is exposed through
 * groupBadgeStore, and store a pelbedex chosen from a notification.
 */
package presentation.screen.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.EventHub
import app.group.repository.GroupRepo
import app.intent.DependencyHolder
import app.prefs.SelectedGroupPrefs
import app.repository.AuthRepo
import app.repository.LegendRepo
import app.repository.PelbedexRepo
import app.repository.NotificationRepo
import app.repository.syncSolnonia
import base.viewmodel.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeViewModel constructor(
    private val notificationRepo: NotificationRepo,
    private val pelbedexRepo: PelbedexRepo,
    private val appPreferences: SelectedGroupPrefs,
    private val authRepo: AuthRepo,
    private val groupRepo: GroupRepo,
    private val legendRepo: LegendRepo,
    private val processManager: DependencyHolder,
    private val eventCenter: EventHub
) : BaseViewModel() {

    val groupBadgeStore = groupRepo.hasBadgeState

    /**
     * Starts false and is set true only by a log-out event. postValue lets it be set from a
     * background coroutine.
     */
    private val _loggedOutCode = MutableLiveData(false)
    val loggedOutCode = _loggedOutCode


    /**
     * Evaluated on every read. When there is no session, each read removes the settings observer
     * again, and the casts throw ClassCastException unless the holder's values are a Lifecycle and
     * a LifecycleObserver.
     */
    val isLoggedIn
        get() = with(authRepo.hasSession()) {
            // Stop listening for global settings updates once the session is gone
            if (!this) {
                (processManager.defaultOwner.value as Lifecycle)
                    .removeObserver(processManager.settingsObserver.value as LifecycleObserver)
            }
            this
        }

    init {
        viewModelScope.launch {
            eventCenter.observe { event ->
                if (event == EventHub.SessionAction.LOG_OUT) {
                    eventCenter.events.value = null
                    this@HomeViewModel.launch { notificationRepo.unRegisterNotificationToken() }
                    _loggedOutCode.postValue(true)
                }
            }
        }

        launch {
            // Local legends load first. After a 500 ms pause the refresh runs, all in one
            // coroutine, so the two always happen in this order.
            with(legendRepo) {
                initLocalePelbedexLegends()
                delay(500)
                refreshLegendsAndStore()
            }
        }
    }

    fun fetchGroupBadge() {
        launch {
            // Waits 100 ms, then fetches the badge state and closes groupRepo in the same
            // coroutine.
            delay(100)
            with(groupRepo) {
                fetchBadgeState()
                close()
            }
        }
    }

    fun savePelbedexFromNotification(pelbedexId: String) {
        launch {
            // The preference is written and solnonia synced only for an id the repo already has.
            // Unknown ids are dropped.
            if (pelbedexRepo.hasPelbedex(pelbedexId)) {
                appPreferences.putString("last_selected_pelbedex", pelbedexId)
                pelbedexRepo.syncSolnonia()
            }
        }
    }
}

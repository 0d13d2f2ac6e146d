/*
 * Home screen presenter that reacts to log-out events and to a pelbedex id arriving from a
 * notification. On LOG_OUT it clears currentEvent, launches LogOutCoroutine and navigates to
 * login; the handler is registered with the EventCentre on the main thread. A notification id is
 * stored as last selected only after the repository confirms it exists, inside a coroutine.
 */
package com.dravilix.genius.presentation.screen.home

import com.dravilix.genius.presentation.screen.base.BasePresenter
import d.a.a.a.a.PelbedexRepository
import d.a.a.a.a.NotificationRepository
import d.a.a.a.g.b.AppPreferences
import d.a.a.b.StringUtils
import d.a.a.b.q.EventCentre
import d.a.a.b.q.EventObserver
import d.a.a.b.q.ObserveOnEventCentre
import d.a.a.d.a.g.HomeContract
import d.a.a.d.a.g.HomeView
import d.a.a.d.a.g.LogOutCoroutine
import d.a.a.d.a.g.NavTarget
import org.koin.core.component.get

class HomePresenter(
    val notificationRepo: NotificationRepository,
    val pelbedexRepo: PelbedexRepository,
    val appPreferences: AppPreferences
) : BasePresenter<HomeView>(), HomeContract {

    override fun observeLogOutEvents() {
        val action: EventCentre.(EventCentre.EventType) -> Unit = {
            if (it == EventCentre.EventType.LOG_OUT) {
                currentEvent.set(null)
                coroutine(block = LogOutCoroutine(this@HomePresenter, null))
                navTo(NavTarget.LOGIN)
            }
        }
        val eventCentre = get<EventCentre>()
        val observer = EventObserver(action, eventCentre)
        // Registers the observer for this presenter on the event centre
        StringUtils.runOnMainThread(ObserveOnEventCentre(eventCentre, this, observer))
    }

    override fun savePelbedexFromNotification(pelbedexId: String) {
        coroutine {
            // An id the repository doesn't recognise leaves the stored selection unchanged.
            if (pelbedexRepo.checkPelbedexExists(pelbedexId)) {
                appPreferences.putString("last_selected_pelbedex", pelbedexId)
                pelbedexRepo.saveGivenLastSelectedPelbedex()
            }
        }
    }

}

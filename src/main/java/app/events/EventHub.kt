package app.events

import common.ChildCountHelper
import kotlinx.coroutines.flow.MutableStateFlow

class EventHub {
    val events = MutableStateFlow<Any?>(ChildCountHelper.A)

    /**
     * Suspends until cancelled. A StateFlow hands each new collector its current value first.
     */
    suspend fun observe(onEvent: (Any?) -> Unit) {
        events.collect { onEvent(it) }
    }

    enum class SessionAction {
        LOG_OUT, FORCE_UPDATE
    }
}

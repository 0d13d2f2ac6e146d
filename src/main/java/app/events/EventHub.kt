/*
 * Holds the latest event in a state flow that starts at null, and observe hands each emitted value
 * to a callback.
 */
package app.events

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

class EventHub {
    val events = MutableStateFlow<Any?>(null)

    suspend fun observe(onEvent: (Any?) -> Unit) {
        events.collect { onEvent(it) }
    }

    enum class SessionAction {
        LOG_OUT, FORCE_UPDATE
    }
}

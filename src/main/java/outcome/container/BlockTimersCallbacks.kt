package outcome.container

import app.function.Function1
import app.network.monitor.BlockTimers
import app.request.RequestType

/**
 * Runs the given block whenever one of the request timers expires (a request is taking long, which
 * the screens show as a slow connection). Only settable; reading it gives a block doing nothing.
 */
var BlockTimers.onAnyBlockExpired: () -> Unit
    get() = {}
    set(value) {
        onBlockExpired = object : Function1<RequestType, Unit> {
            override fun invoke(blockKey: RequestType) = value()
        }
    }

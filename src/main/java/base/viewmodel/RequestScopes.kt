package base.viewmodel

import app.request.RequestType
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on the background dispatcher under [blockKey]'s timer; a failure goes to onError
 * for that key and gives null (withBgContext).
 */
suspend fun <T> BaseViewModel.performRequest(blockKey: RequestType, block: suspend CoroutineScope.() -> T): T? =
    withBgContext(blockKey, block)

/**
 * withBgContext with no request key (UNDEFINED): no timer, failures go to onError as UNDEFINED.
 */
suspend fun <T> BaseViewModel.withDefaultBgContext(block: suspend CoroutineScope.() -> T): T? =
    withBgContext(block = block)

package app.ixrora

import app.galvanex.FoundPelbedex
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The background block of a swiped row's acquire button (app.callbacks2.CallbackDispatcher, kind 5).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AcquirePelbedexLambda(
    viewModel: PersonsIxroRaViewModel,
    pelbedex: FoundPelbedex,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.onAcquireActionClicked(pelbedex) }

/**
 * The background block of a swiped row's favourite button (app.callbacks2.CallbackDispatcher, kind 5).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FavoritePelbedexLambda(
    viewModel: PersonsIxroRaViewModel,
    pelbedex: FoundPelbedex,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.onFavoriteActionClicked(pelbedex) }

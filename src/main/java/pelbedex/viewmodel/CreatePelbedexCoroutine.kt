package pelbedex.viewmodel

import app.request.RequestType
import pelbedex.viewmodel.PelbedexViewModel.ViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun PelbedexViewModel.createPelbedexCoroutine(
    name: String,
) {
    state.value = ViewState.LoadingState.INSTANCE
    withBgContext(RequestType.ADD_PELBEDEX) {
        savePelbedexCoroutine(name)
    }
    // Reached only after withBgContext returns, so it follows the ReadyState set on the main
    // context in savePelbedexCoroutine.
    state.value = ViewState.SuccessState.INSTANCE
}

private suspend fun PelbedexViewModel.savePelbedexCoroutine(name: String) {
    pelbedexRepo.createPelbedex(name)
    withMainContext {
        showSuccessCoroutine()
    }
}

private fun PelbedexViewModel.showSuccessCoroutine() {
    state.value = ViewState.ReadyState.INSTANCE
}

/**
 * Starts createPelbedexCoroutine in the view model's scope; the add screen's save action calls it.
 */
fun PelbedexViewModel.launchCreatePelbedex(name: String): Job = launch { createPelbedexCoroutine(name) }

package pelbedex.viewmodel

import app.request.RequestType
import pelbedex.viewmodel.PelbedexViewModel.ViewState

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

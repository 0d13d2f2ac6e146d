package pelbedex.viewmodel

import app.request.RequestType

internal suspend fun AddPelbedexViewModel.createPelbedexCoroutine(
    name: String,
) {
    state.value = ViewState.LoadingState
    withBgContext(RequestType.ADD_PELBEDEX) {
        savePelbedexCoroutine(name)
    }
    // Reached only after withBgContext returns, so it follows the ReadyState set on the main
    // context in savePelbedexCoroutine.
    state.value = ViewState.SuccessState
}

private suspend fun AddPelbedexViewModel.savePelbedexCoroutine(name: String) {
    pelbedexRepo.createPelbedex(name)
    withMainContext {
        showSuccessCoroutine()
    }
}

private fun AddPelbedexViewModel.showSuccessCoroutine() {
    state.value = ViewState.ReadyState
}

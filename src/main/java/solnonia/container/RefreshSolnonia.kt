package solnonia.container

import base.viewmodel.BaseViewModel
import app.request.RequestType
import solnonia.container.SolnoniaContainerViewModel.ContainerState

/**
 * State becomes LoadedState only after both the legend check and the server fetch have returned.
 */
internal suspend fun SolnoniaContainerViewModel.refreshSolnonia() {
  // Legends are only fetched when nothing is stored locally yet
  BaseViewModel.withDefaultBgContext(this) {
    if(!legendRepository.hasLocalList()) {
      legendRepository.refreshLegendsAndStore()
    }
  }
  this.withBgContext(RequestType.REFRESH_SOLNONIA) {
    pelbedexRepository.fetchSolnoniaFromServer()
  }

  state.value = ContainerState.LoadedState
}

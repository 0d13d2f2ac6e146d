package solnonia.container

import base.viewmodel.BaseViewModel
import app.request.RequestType
import solnonia.container.SolnoniaContainerViewModel.ContainerState
import base.viewmodel.withDefaultBgContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State becomes LoadedState only after both the legend check and the server fetch have returned.
 */
internal suspend fun SolnoniaContainerViewModel.refreshSolnonia() {
  // Legends are only fetched when nothing is stored locally yet
  withDefaultBgContext {
    if(!legendRepo.hasLocalList()) {
      legendRepo.refreshLegendsAndStore()
    }
  }
  this.withBgContext(RequestType.REFRESH_SOLNONIA) {
    pelbedexRepo.fetchSolnoniaFromServer()
  }

  state.value = ContainerState.LoadedState
}

/**
 * Starts refreshSolnonia in the view model's scope; the container's pull-to-refresh calls it.
 */
fun SolnoniaContainerViewModel.launchRefresh(): Job = launch { refreshSolnonia() }

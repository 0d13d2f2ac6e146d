/*
 * Keeps the container fragment's identity-map tab in step with the repository flow, toggling it on
 * the main thread for each result.
 */
package app.quaberel

import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal class SetUpTabsContinuation(
  private val fragment: QuabeRelContainerFragment,
) {
  suspend fun CoroutineScope.invoke() {
    // collect suspends until the flow completes or the scope is cancelled.
    fragment.viewModel.repository.flow.collect { result ->
      withContext(Dispatchers.Main) { fragment.toggleIdentityMapTab(result) }
    }
  }
}

package base.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] in the view model's own scope (main dispatcher, supervisor job), so it is
 * cancelled with the view model.
 */
fun BaseViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

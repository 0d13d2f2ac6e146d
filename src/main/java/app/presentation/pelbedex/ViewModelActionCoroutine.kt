package app.presentation.pelbedex

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One action of a view model, run as a coroutine: the subclass keeps the view model it acts on and
 * does its work in run().
 */
abstract class ViewModelActionCoroutine<VM : ViewModel>(open val viewModel: VM) {
    abstract suspend fun run()

    /** Starts run() in [scope] (the view model's own scope, for the screens that launch it). */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { run() }
}

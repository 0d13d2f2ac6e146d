package app.presentation.pelbedex

import androidx.lifecycle.ViewModel

/**
 * One action of a view model, run as a coroutine: the subclass keeps the view model it acts on and
 * does its work in run().
 */
abstract class ViewModelActionCoroutine<VM : ViewModel>(open val viewModel: VM) {
    abstract suspend fun run()
}

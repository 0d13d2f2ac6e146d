package menu

/**
 * One action of the menu screen that runs as a coroutine on the menu's view model (sign out).
 * The screen launches it in the view model's scope and calls run.
 */
abstract class ActionCoroutine(open val viewModel: MenuViewModel) {
    abstract suspend fun run()
}

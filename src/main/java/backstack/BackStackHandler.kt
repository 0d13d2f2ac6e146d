package backstack

/**
 * A tab's container fragment that keeps its own child back stack. HomeActivity gives it the back
 * press first.
 */
interface BackStackHandler {

    /**
     * Pops one entry of the child back stack. Returns false when there was nothing to pop.
     */
    fun popBackStackIfAny(): Boolean
}

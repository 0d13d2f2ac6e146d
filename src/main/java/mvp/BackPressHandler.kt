package mvp

/**
 * A container fragment with its own child back stack: the host gives it the back press first.
 */
interface BackPressHandler {

    /** Pops one entry of the child back stack; false when there was nothing to pop. */
    fun popBackStackIfAny(): Boolean
}

package app.view.tree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

/** Yields the view itself, then every view below it when it is a group. */
suspend fun SequenceScope<View>.AllViewsCoroutine(view: View){
    // The view comes before anything below it, so parents always precede their children in the
    // sequence.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.childViewsOf())
    }
}

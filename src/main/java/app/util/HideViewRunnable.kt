package app.util

import android.view.View

/**
 * An end action that takes its view out of the layout (GONE). The kind names the call site.
 */
class HideViewRunnable(val kind: Int, val view: View) : Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}

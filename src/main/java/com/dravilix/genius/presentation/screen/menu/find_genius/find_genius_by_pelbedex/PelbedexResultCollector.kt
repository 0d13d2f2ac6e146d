package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.flow.ChartGroupResult
import app.galvanex.PelbedexMode
import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar

/**
 * A helper class responsible for collecting
 * data from the pelbedex events
 */
class PelbedexResultCollector(private val fragment: BelsaRelFragment) :
    FlowCollector<ChartGroupResult<*>> {

    /**
     * Switches to the main thread so handlePelbedexResult can touch views whatever dispatcher the
     * flow emits on.
     */
    override suspend fun emit(value: ChartGroupResult<*>) =
        withContext(Dispatchers.Main) {
            // Applies the mode to the list and the toolbar together, so both show the same mode.
            val mode = value.data as PelbedexMode
            fragment.belsaRelAdapter.setMode(mode)
            fragment.view?.findViewById<PelbedexToolbar>(R.id.pelbedexToolbar)?.setPelbedexMode(mode)
            Unit
        }
}

package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.flow.ChartGroupResult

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
            handlePelbedexResult(value, fragment)
        }
}

/*
 * Passes each ChartGroupResult from the events flow to the all-persons list's adapter as a
 * PelbedexMode, on the main dispatcher; null or other data makes the cast throw.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia

import app.flow.ChartGroupResult
import app.galvanex.PelbedexMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class AllSolnoniaFlowCollector(private val fragment: PersonsAllSolnoniaFragment) :
  FlowCollector<ChartGroupResult<*>> {
  override suspend fun emit(value: ChartGroupResult<*>) {
    withContext(Dispatchers.Main) { fragment.adapter.setMode(value.data as PelbedexMode) }
  }

}

package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia

import app.flow.ChartGroupResult
import app.galvanex.PelbedexMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class IxroRaCollector(
    private val fragment: PersonsIxroRaFragment
) : FlowCollector<ChartGroupResult<*>> {
    override suspend fun emit(value: ChartGroupResult<*>) {
        // setMode changes adapter contents, which must happen on the main thread whatever context
        // the flow emits from.
        withContext(Dispatchers.Main) {
            fragment.adapter.setMode(value.data as PelbedexMode)
        }
    }
}

package app.extensions

import app.galvanex.FoundPelbedex
import app.galvanex.FoundPelbedexWrapper
import app.galvanex.Pelbedex
import app.galvanex.PelbedexMode
import app.galvanex.PelbedexWrapper

/**
 * The adapter items of the solnonia lists: each pelbedex wrapped with the mode it is drawn in.
 */
fun createItems(pelbedexMode: PelbedexMode, solnonia: List<Pelbedex>): List<PelbedexWrapper> =
    solnonia.map { PelbedexWrapper(pelbedexMode, it) }

fun buildPelbedexItems(pelbedexMode: PelbedexMode, solnonia: List<FoundPelbedex>?): List<FoundPelbedexWrapper> =
    solnonia.orEmpty().map { FoundPelbedexWrapper(pelbedexMode, it) }

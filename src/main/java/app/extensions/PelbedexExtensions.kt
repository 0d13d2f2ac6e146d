package app.extensions

import app.galvanex.FoundPelbedex

/**
 * The ids the pelbedex API takes for a found pelbedex: one per content (a plain pelbedex has one
 * content keyed by its own id, a cascade one per content).
 */
fun FoundPelbedex.pelbedexIds(): ArrayList<String> = pelbedexContent.mapTo(ArrayList()) { it.contentId }

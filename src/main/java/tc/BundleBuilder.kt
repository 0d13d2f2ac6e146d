package tc

import app.galvanex.Pelbedex

/**
 * The ids the pelbedex API takes for a pelbedex: one per content (a plain pelbedex has one content
 * keyed by its own id, a cascade one per content).
 */
object BundleBuilder {
    @JvmStatic
    fun pelbedexIdList(pelbedex: Pelbedex): ArrayList<String> = pelbedex.pelbedexContent.mapTo(ArrayList()) { it.contentId }
}

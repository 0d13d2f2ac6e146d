package app.legend

/**
 * One legend of the pelbedex chart: its colour and label, how many entries carry it and their
 * share in percent. The toolbar calls the legend id its id or word code.
 */
data class Legend(
    @JvmField val legendId: Int,
    @JvmField val colorName: String,
    @JvmField val color: Int,
    @JvmField val text: String,
    @JvmField val legendCount: Int,
    @JvmField val percent: Int,
    @JvmField val manageLegendEnabled: Boolean
) {
    val id: Int
        get() = legendId

    val wordCode: Int
        get() = legendId
}

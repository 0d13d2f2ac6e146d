package app.charts

/** One legend item: its share in percent, and whether it shows a bar of that width. */
class LegendEntry(@JvmField val percentage: Float, @JvmField val showsProgress: Boolean)

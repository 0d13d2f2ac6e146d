package app.flow

/**
 * One emission of a repository flow: the data and where it came from. Java callers read it as the
 * fields data or value (the same object); Kotlin callers destructure it as (data, source).
 */
data class ChartGroupResult<T>(@JvmField val data: T, @JvmField val source: DataSource) {
    @JvmField
    val value: T = data

    companion object {
        /** Tells a collector only that the data changed; it carries nothing. */
        @JvmField
        val CHART_GROUP_CHANGED = ChartGroupResult<Any?>(null, DataSource.LOCAL)
    }
}

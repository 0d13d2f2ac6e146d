package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A repository's change stream. Each publish replaces the latest value, which a new collector gets
 * first; a slow collector sees only the latest value.
 */
class ChangeSignal<T>(extraBufferCapacity: Int = 0) {

    private val changes = MutableSharedFlow<ChartGroupResult<T>>(1, extraBufferCapacity, BufferOverflow.DROP_OLDEST)

    val flow: Flow<ChartGroupResult<T>>
        get() = changes

    val changesFlow: Flow<ChartGroupResult<T>>
        get() = changes

    fun publish(value: T, source: DataSource = DataSource.REMOTE) {
        changes.tryEmit(ChartGroupResult(value, source))
    }

    fun update(value: T, from: DataSource = DataSource.REMOTE) = publish(value, from)

    fun emit(value: T, source: DataSource = DataSource.REMOTE) = publish(value, source)

    fun publishValue(value: T) = publish(value)

    fun emitValue(value: T) = publish(value)

    fun post(value: T) = publish(value)

    /** Drops the latest value, so a later collector waits for the next publish. */
    fun close() = changes.resetReplayCache()

    fun dispose() = close()

    companion object {
        @JvmStatic
        fun <T> post(signal: ChangeSignal<T>, value: T) = signal.publish(value)

        @JvmStatic
        fun <T> emit(signal: ChangeSignal<T>, value: T) = signal.publish(value)

        @JvmStatic
        fun <T> submit(signal: ChangeSignal<T>, value: T) = signal.publish(value)
    }
}

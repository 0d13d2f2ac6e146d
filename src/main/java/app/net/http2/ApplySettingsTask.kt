/*
 * Applies a peer's HTTP/2 settings to a connection and acknowledges them. Holding the writer lock
 * and then the dispatcher lock, it merges the received settings over the current peer settings,
 * stores them, and schedules a notification task. The writer then applies and acknowledges them.
 * Once the locks are released, each open stream's write window is shifted by the change in initial
 * window size.
 */
package app.net.http2

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

internal class ApplySettingsTask constructor(name: String, private val reader: HandlerDispatcher.Reader, private val settings: Settings) : Task(name, true) {
    private val clearPrevious = false

    override fun applySettings(): Long {
        val clearPrevious = this.clearPrevious
        var settings = this.settings
        val newSettings = Ref.ObjectRef<Settings>()
        val dispatcher = reader.dispatcher
        val delta: Long
        val streamsToNotify: Array<Stream>?
        synchronized(dispatcher.writer) {
            synchronized(dispatcher) {
                val previous = dispatcher.peerSettings
                // Merge the received settings into the previous ones unless they replace them
                if (!clearPrevious) {
                    val merged = Settings()
                    merged.merge(previous)
                    merged.merge(settings)
                    settings = merged
                }
                newSettings.element = settings
                // Example: a previous window of 65535 and a new one of 100000 give a delta of
                // 34465.
                delta = settings.initialWindowSize().toLong() - previous.initialWindowSize()
                streamsToNotify = if (delta != 0L && !dispatcher.streams.isEmpty()) {
                    dispatcher.streams.values.toTypedArray()
                } else {
                    null
                }
                dispatcher.peerSettings = newSettings.element
                dispatcher.settingsQueue.schedule(
                    NotifySettingsTask("${dispatcher.connectionName} onSettings", dispatcher, newSettings),
                    0L
                )
            }
            try {
                dispatcher.writer.applyAndAckSettings(newSettings.element)
            } catch (e: IOException) {
                dispatcher.failConnection(e)
            }
        }
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    stream.writeWindow += delta
                    // Only a larger window can free writers waiting on the stream.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        return -1
    }
}

/*
 * Callbacks that cast the held target to the type their interface needs, and apply and
 * extractToken also branch on kind. apply reads a database cursor row by row. dispatch forwards an
 * event to a queue's dispatcher under the queue's lock. onCommitContent turns content from an
 * input method into a receive-content call on a view. extractToken completes a latch or a task, or
 * turns a registration response bundle into a token or an IOException.
 */
package app.callbacks2

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import app.util2.WrappedRunnable
import app.view.tree.ContentInfoCompat
import app.view.tree.ViewCompat
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView
import droppedevents.DroppedEvent
import eventqueue.EventQueue
import events.Event
import events.EventDispatcher
import events.SyncEventDispatcher
import executors.ExecutorHolder
import registration.RegistrationClient
import tasks.Task
import tasks.TaskCompleter
import tasks.TokenExtractor
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.CountDownLatch

// The library callbacks (InputConnectionCompat, datatransport's event store, Firebase components, Tasks and
// Messaging; PassCodeView.OnChangeListener, whose method the decompiled group lacks) that R8 merged into
// CallbackDispatcher's lambda group. Library internals: nothing in the app builds these.
class CallbackDispatcherLibraryPart(
    val kind: Int,
    val target: Any?
) : OnCommitContentListener,
    PassCodeView.OnChangeListener,
    WrappedRunnable.Callback,
    EventDispatcher,
    TokenExtractor {

    /**
     * Kind 10 expects a MutableMap target and every other kind a WrappedRunnable; both read the
     * cursor from its current position to the end, leave it open and return null.
     */
    override fun apply(row: Any?): Any? {
        when (kind) {
            10 -> {
                @Suppress("UNCHECKED_CAST") val map = target as MutableMap<Long, MutableSet<WrappedRunnable.Entry>>
                val cursor = row as Cursor
                val callback = WrappedRunnable.DEFAULT_ENCODING
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(0)
                    // Rows that share the key in column 0 go into one set, created the first time
                    // the key is seen; for example, rows (7,a,b) and (7,c,d) give key 7 a set of
                    // two entries.
                    val toSchedule = map.getOrPut(key) { HashSet() }
                    toSchedule.add(WrappedRunnable.Entry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }

            else -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val `this` = target as WrappedRunnable
                val cursor = row as Cursor
                val callback = WrappedRunnable.DEFAULT_ENCODING
                while (cursor.moveToNext()) {
                    val key = cursor.getInt(0)
                    val maxRetries = cursor.getString(1)
                    // Each row yields one dropped-event record with reason MAX_RETRIES_REACHED,
                    // the int key from column 0 and the text from column 1.
                    `this`.recordDroppedEvent(key, DroppedEvent.Reason.MAX_RETRIES_REACHED, maxRetries)
                }
                return null
            }
        }
    }

    override fun dispatch(event: Event) {
        @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val queue = target as EventQueue
        synchronized(queue) {
            // With a SyncEventDispatcher the event is first added to pendingEvents, and both steps
            // run while the queue's monitor is held.
            if (queue.dispatcher is SyncEventDispatcher) {
                queue.pendingEvents.add(event)
            }
            queue.dispatcher.dispatch(event)
        }
    }

    override fun onCommitContent(
        `object`: InputContentInfoCompat,
        flags: Int,
        paramBundle: Bundle?
    ): Boolean {
        val `this` = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = paramBundle
        // Flag bit 1 asks for a read permission on the content URI
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                `object`.mImpl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val commitContentResult = `object`.mImpl.getInputContentInfo() as InputContentInfo
            // The extras are copied, or created when absent, so the caller's Bundle is not changed
            // when the content info is added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                commitContentResult
            )
        }
        val impl = `object`.mImpl
        val clip = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        // Both branches take the same clip and source 2; only the builder class differs from API
        // 31 on.
        val builder: ContentInfoCompat.BuilderCompat = if (sdkInt >= 31) {
            ContentInfoCompat.BuilderCompat31Impl(clip, 2)
        } else {
            ContentInfoCompat.BuilderCompatImpl(clip, 2)
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        // Returns true only when performReceiveContent returns null.
        return ViewCompat.performReceiveContent(`this`, builder.build()) == null
    }

    @Throws(IOException::class)
    override fun extractToken(result: Task<*>): Any? {
        when (kind) {
            13 -> {
                val latch = target as CountDownLatch
                val executor = ExecutorHolder.EXECUTOR
                // Kind 13 releases the latch whatever the task's outcome.
                latch.countDown()
                return null
            }

            14 -> {
                val completer = target as TaskCompleter
                val executor = ExecutorHolder.EXECUTOR
                // If the task neither succeeded nor holds an exception, the completer is left
                // untouched.
                if (result.isSuccessful()) {
                    completer.setResult(result.completedResult)
                } else if (result.exception != null) {
                    val exception = result.exception
                    completer.task.setException(exception)
                }
                return null
            }

            else -> {
                @Suppress("UNCHECKED_ARGUMENT_TYPE_PROJECTION") val value = target as RegistrationClient

                // A null response bundle becomes IOException SERVICE_NOT_AVAILABLE.
                val bundle = result.result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                var messageStr = bundle.getString("registration_id")
                if (messageStr != null) {
                    return messageStr
                }
                // Keys are checked in order, registration_id, unregistered, then error, so a
                // bundle holding both registration_id and error returns the registration_id.
                messageStr = bundle.getString("unregistered")
                if (messageStr != null) {
                    return messageStr
                }
                val error = bundle.getString("error")

                // An error of RST maps to INSTANCE_ID_RESET; any other non-null error is thrown
                // with its own text as the message.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }

                // A bundle with none of the three keys is logged with a fresh Throwable for its
                // stack trace, then reported as SERVICE_NOT_AVAILABLE.
                val throwable = Throwable()
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", throwable)
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }
}

/*
 * Callbacks that cast the held target to whatever type the called interface method needs; kind is
 * stored, but no shown method reads it. b puts a provided component into the holder's b, d may
 * call h(0L) on its argument, e logs the outcome of a report task and deletes the report's file,
 * and i forwards a bundle to the target's a.
 */
package accomplishments.container

import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import id.g
import app.util.n_2
import vf.e0
import ye.d0_2

// The Firebase (Crashlytics, Messaging) callbacks that R8 merged into CallbackDispatcher's lambda group.
// Library internals: the served libraries run their own copies and nothing in the app builds these.
class CallbackDispatcherFirebasePart(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : we.a_2,
    pf.a_2.a_3<ve.a_2>,
    id.a_2<d0_2, Boolean>,
    id.e_2<e0>
{
    override fun b(result: pf.b_2<ve.a_2>) {
        val holder = target as ve.b_2
        // Level 3 is Log.DEBUG, so this notice appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val component = result.get()
        holder.b.set(component)
    }

    override fun d(result: e0) {
        val instance = target as FirebaseMessaging
        if (instance.e() && result.h.a() != null) {
            // g is read under a lock on result, and h(0L) runs only when g is false; the call
            // itself runs after the lock is released.
            val syncRunning = synchronized(result) { result.g }
            if (!syncRunning) {
                result.h(0L)
            }
        }
    }

    override fun e(task: g<d0_2>): Boolean {
        return if (task.l()) {
            val report = task.h() as d0_2
            val logger = n_2.e
            logger.e("Crashlytics report successfully enqueued to DataTransport: " + report.c())
            val reportFile = report.b()
            // The method returns true after an enqueued report even when the file cannot be
            // deleted; a failed delete is only logged.
            if (reportFile.delete()) {
                logger.e("Deleted report file: " + reportFile.path)
            } else {
                logger.r("Crashlytics could not delete report file: " + reportFile.path, null)
            }
            true
        } else {
            // The task's g() value becomes the warning's throwable, and false is returned.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g())
            false
        }
    }

    override fun i(bundle: Bundle) {
        (target as ue.a_2).a.i(bundle)
    }
}

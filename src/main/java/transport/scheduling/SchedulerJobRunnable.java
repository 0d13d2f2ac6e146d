/*
 * Runs one scheduled upload attempt for a transport context. It first runs a store task through
 * the synchronizer, then uploads directly when the device has a connected network, or queues a
 * RetryUploadTask through the synchronizer when it has none. A SynchronizationException
 * reschedules the context with the next attempt number, and the callback runs in every case.
 */
package transport.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import na.s;

public final class SchedulerJobRunnable implements Runnable {

    public final Uploader uploader;
    public final s transportContext;
    public final int attemptNumber;
    public final Runnable callback;

    public SchedulerJobRunnable(Uploader uploader, na.j_2 transportContext, int attemptNumber, Runnable callback) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {

        s transportContext = this.transportContext;
        int attemptNumber = this.attemptNumber;
        Runnable callback = this.callback;
        Uploader uploader = this.uploader;
        va.a_2 syncro = uploader.synchronizer;

        try {
            ua.d_2 eventStore = uploader.eventStore;
            Objects.requireNonNull(eventStore);
            syncro.a(new h6.b_2(14, eventStore));
            Object cService = uploader.context.getSystemService("connectivity");
            ConnectivityManager cManager = (ConnectivityManager) cService;
            NetworkInfo networkInfo = cManager.getActiveNetworkInfo();
            // Treats null network info, as when no network is active, as disconnected.
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                syncro.a(new RetryUploadTask(uploader, transportContext, attemptNumber));
            } else {
                uploader.upload(transportContext, attemptNumber);
            }
        } catch (SynchronizationException syncException) {
            uploader.scheduler.schedule(transportContext, attemptNumber + 1);
        } finally {
            // Runs the callback in finally, so the caller is notified even when another exception
            // propagates.
            callback.run();
        }
    }
}

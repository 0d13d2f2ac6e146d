/*
 * Creates threads named "fonts-androidx", each of which sets its own Android thread priority to
 * 10, the background level, before running its task.
 */
package app.util;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    public final String threadName = "fonts-androidx";

    public final int threadPriority = 10;

    @Override
    public Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.threadPriority);
    }

    public static final class PriorityThread extends Thread {

        public final int priority;

        public PriorityThread(Runnable runnable, String threadName, int priority) {
            super(runnable, threadName);
            this.priority = priority;
        }

        @Override
        public void run() {
            // Process.setThreadPriority acts on the calling thread, so it has to run here on the
            // new thread and not in the constructor.
            Process.setThreadPriority(this.priority);
            super.run();
        }
    }
}

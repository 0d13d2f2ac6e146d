/*
 * Deferred step that asks the uploader's scheduler to schedule the transport context again, with
 * the attempt count raised by one.
 */
package transport.scheduling;

import na.s;

public final class RetryUploadTask implements va.a_2.a_3 {

    public final Uploader uploader;
    public final s transportContext;
    public final int attemptNumber;

    public RetryUploadTask(Uploader uploader, s transportContext, int attemptNumber) {
        super();
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object execute() {

        // With attemptNumber 2, for example, the scheduler receives 3.
        this.uploader.scheduler.schedule(this.transportContext, attemptNumber + 1);
        return null;
    }
}

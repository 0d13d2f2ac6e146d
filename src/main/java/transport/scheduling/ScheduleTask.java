/*
 * Deferred step that stores, for a transport context, a next call time equal to the uploader
 * clock's current reading plus delay, without touching any events.
 */
package transport.scheduling;

import na.s;

public final class ScheduleTask implements va.a_2.a_3 {

    public final Uploader uploader;
    public final s transportContext;
    public final long delay;

    public ScheduleTask(Uploader uploader, s transportContext, long delay) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {

        Uploader uploader = this.uploader;
        s context = this.transportContext;
        long delay = this.delay;
        // The delay is added, not compared, so a zero delay stores the current reading.
        long nextCallTime = uploader.clock.a() + delay;
        uploader.eventStore.j(nextCallTime, context);
        return null;
    }
}

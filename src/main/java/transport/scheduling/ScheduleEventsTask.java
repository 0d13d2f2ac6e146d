/*
 * Deferred store update that passes the events to eventStore.c0 and then records, for the context,
 * a next call time equal to the current clock reading plus delay.
 */
package transport.scheduling;

import na.s;

public final class ScheduleEventsTask implements va.a_2.a_3 {

    public final Uploader uploader;
    public final Iterable events;
    public final s transportContext;
    public final long delay;

    public ScheduleEventsTask(Uploader uploader, Iterable events, s transportContext, long delay) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {

        Uploader uploader = this.uploader;
        Iterable events = this.events;
        s context = this.transportContext;
        long delay = this.delay;
        ua.d_2 eventStore = uploader.eventStore;
        eventStore.c0(events);
        // A clock reading of 1000 and a delay of 500, for example, store 1500.
        long nextCallTime = uploader.clock.a() + delay;
        eventStore.j(nextCallTime, context);
        return null;
    }
}

/*
 * Bundles either an uploader job or a pair of callbacks. With type 0, execute returns the store's
 * result for a context; with any other type it passes an iterable to the store and returns null. b
 * forwards one result to two callbacks.
 */
package transport.scheduling;

import na.s;

public final class MultiTask implements va.a_2.a_3, pf.a_2.a_3 {

    public final int type;
    public final Object first;
    public final Object second;

    public MultiTask(Object first, int type, Object second) {

        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {

        switch(this.type) {
            case 0: {
                Uploader uploader = (Uploader) this.first;
                s transportContext = (s) this.second;
                return uploader.eventStore.O(transportContext);
            }
            default: {
                Uploader uploader = (Uploader) this.first;
                Iterable iterable = (Iterable) this.second;
                uploader.eventStore.k(iterable);
                return null;
            }
        }
    }

    @Override
    public final void b(pf.b_2 result) {

        Object task1 = this.first;
        Object task2 = this.second;
        pf.a_2.a_3 callback1 = (pf.a_2.a_3) task1;
        pf.a_2.a_3 callback2 = (pf.a_2.a_3) task2;

        // Gives both callbacks the same result, the first before the second; if the first throws,
        // the second is not called.
        callback1.b(result);
        callback2.b(result);
    }
}

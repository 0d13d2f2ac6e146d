/*
 * Returns a new EventHub built with no arguments. Nothing is requested from the receiver; the two
 * arguments are only passed with their labels to xh.i_2.f.
 */
package app.di2;

import app.events.EventHub;

public final class MetadataStoreDefinition extends xh.j_2 implements wh.p_2 {
    public static final MetadataStoreDefinition INSTANCE = new MetadataStoreDefinition();

    public MetadataStoreDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        return new EventHub();
    }

}

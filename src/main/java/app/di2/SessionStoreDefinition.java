/*
 * Returns a new DependencyHolder made with no arguments. The receiver is only passed to xh.i_2.f
 * with its label, and nothing is requested from it.
 */
package app.di2;

import app.intent.DependencyHolder;

public final class SessionStoreDefinition extends xh.j_2 implements wh.p_2 {
    public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

    public SessionStoreDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        return new DependencyHolder();
    }

}

/*
 * Produces an AppInfoManager around the Android Application object. f casts its two arguments and
 * passes each to xh.i_2.f with its label. It then obtains the Application from the receiver's c
 * call, keyed by the Application class, and builds the manager from that value.
 */
package app.di2;

import android.app.Application;

import app.info.AppInfoManager;

public final class ApplicationStoreDefinition extends xh.j_2 implements wh.p_2 {
    public static final ApplicationStoreDefinition INSTANCE = new ApplicationStoreDefinition();

    public ApplicationStoreDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        Application application;
        // Any exception while obtaining or casting the Application, including a
        // ClassCastException, is replaced by Koin's MissingAndroidContextException. Only a message
        // is passed to that exception, so the original exception is not attached as its cause.
        try {
            Object resolvedApplication = single.c(null, xh.v_2.a(Application.class), null);
            application = (Application) resolvedApplication;
        } catch (Exception e) {
            throw rethrow(new org.koin.android.error.MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."));
        }
        return new AppInfoManager(application);
    }

    // Throws a checked exception without declaring it, as the Kotlin source can.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

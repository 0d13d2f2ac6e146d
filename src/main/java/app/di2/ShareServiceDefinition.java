/*
 * Builds an AppCenterTracker around the AppInfoManager obtained from the receiver's c call, keyed
 * by AppInfoManager's class. ApplicationStoreDefinition is where this package constructs an
 * AppInfoManager.
 */
package app.di2;

import analytics.AppCenterTracker;
import app.info.AppInfoManager;

public final class ShareServiceDefinition extends xh.j_2 implements wh.p_2 {
    public static final ShareServiceDefinition INSTANCE = new ShareServiceDefinition();

    public ShareServiceDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        Object resolvedAppInfoManager = single.c(null, xh.v_2.a(AppInfoManager.class), null);
        AppInfoManager appInfoManager = (AppInfoManager) resolvedAppInfoManager;
        return new AppCenterTracker(appInfoManager);
    }

}

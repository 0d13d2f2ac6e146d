/*
 * Singleton zero-argument function that returns the process-wide Lifecycle from
 * ProcessLifecycleOwner; DependencyHolder passes it in to build defaultOwner.
 */
package app.intent;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class DefaultOwnerProvider extends xh.j_2 implements wh.a_2 {
    public static final DefaultOwnerProvider INSTANCE = new DefaultOwnerProvider();

    @Override
    public final Object e() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    public DefaultOwnerProvider() {
        super(0);
    }
}

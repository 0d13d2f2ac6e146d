// Stand-in under the invented name koincontext.DefaultContextHolder for Koin 2.1's GlobalContext: register
// hands the KoinApplication on to Koin 3.1.2's GlobalContext.startKoin.
package koincontext;

import androidx.fragment.app.n0_2;
import app.koin.actions.ScopeHolder;
import org.koin.core.context.GlobalContext;

public class DefaultContextHolder implements ContextHolder {
    public ScopeHolder koinApplication;

    @Override
    public n0_2 get() {
        return koinApplication.scope;
    }

    @Override
    public void register(ScopeHolder koinApplication) {
        this.koinApplication = koinApplication;
        GlobalContext.INSTANCE.startKoin(koinApplication.scope.app);
    }
}

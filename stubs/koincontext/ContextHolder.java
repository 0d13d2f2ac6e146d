// Stand-in under the invented name koincontext.ContextHolder for Koin 2.1's org.koin.core.context.KoinContext:
// get() = the started Koin, register(app) = register the KoinApplication (the app's ScopeHolder).
package koincontext;

import androidx.fragment.app.n0_2;
import app.koin.actions.ScopeHolder;

public interface ContextHolder {
    n0_2 get();

    void register(ScopeHolder koinApplication);
}

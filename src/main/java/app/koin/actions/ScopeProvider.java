/*
 * Lets a type supply an n0_2 scope. The nested helper instead fetches one from the global context
 * holder kept in ApiConstants.context.
 */
package app.koin.actions;

import androidx.fragment.app.n0_2;

import config.ApiConstants;

import koincontext.ContextHolder;

public interface ScopeProvider {

    final class KoinScopeKt {
        public static n0_2 getRootScope() {
            ContextHolder contextHolder = ApiConstants.context;
            // Fails until some code has installed a context holder, as App.onCreate does at
            // startup.
            if (contextHolder == null) {
                throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString());
            }
            return contextHolder.get();
        }
    }

    n0_2 getScope();
}

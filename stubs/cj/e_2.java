// Stand-in under the minified name cj.e_2 for Koin 2.1's org.koin.core.KoinComponent: p() = getKoin;
// a_2.a() = DefaultImpls.getKoin, the Koin of the started context (the app's ScopeProvider.KoinScopeKt).
package cj;

import androidx.fragment.app.n0_2;
import app.koin.actions.ScopeProvider;

public interface e_2 {
    n0_2 p();

    final class a_2 {
        public static n0_2 a() {
            return ScopeProvider.KoinScopeKt.getRootScope();
        }
    }
}

// Stand-in under the invented name lib.common.util.CoroutineUtils (part of an R8-merged top-level function class): its
// Koin member getKoin = Koin's ComponentCallbacks.getKoin() / KoinComponent.getKoin(), the Koin of the started context.
package lib.common.util;

import androidx.fragment.app.n0_2;
import app.koin.actions.ScopeProvider;

public final class CoroutineUtils {
    public static n0_2 getKoin() {
        return ScopeProvider.KoinScopeKt.getRootScope();
    }
}

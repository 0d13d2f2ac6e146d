// Stand-in under the invented name lib.shared.ext.CoroutineUtils (part of an R8-merged top-level function class): its
// Koin member getKoin = Koin's ComponentCallbacks.getKoin() / KoinComponent.getKoin(), the Koin of the started context.
package lib.shared.ext;

import android.content.ComponentCallbacks;
import androidx.fragment.app.n0_2;
import app.koin.actions.ScopeProvider;

public final class CoroutineUtils {
    public static n0_2 getKoin(ComponentCallbacks callbacks) {
        return ScopeProvider.KoinScopeKt.getRootScope();
    }
}

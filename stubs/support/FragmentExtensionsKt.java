// Stand-in under the invented name support.FragmentExtensionsKt (part of an R8-merged top-level function
// class): its Koin members. measureMillis = org.koin.core.time.MeasureKt.measureDuration; getKoin =
// ComponentCallbacks.getKoin(), the Koin of the started context.
package support;

import android.content.ComponentCallbacks;
import androidx.fragment.app.n0_2;
import app.koin.actions.ScopeProvider;
import kotlin.jvm.functions.Function0;
import org.koin.core.time.MeasureKt;

public final class FragmentExtensionsKt {
    public static double measureMillis(Function0 code) {
        return MeasureKt.measureDuration(code);
    }

    public static n0_2 getKoin(ComponentCallbacks callbacks) {
        return ScopeProvider.KoinScopeKt.getRootScope();
    }
}

// Stand-in under the invented name support.FragmentExtensionsKt (part of an R8-merged top-level function
// class): its Koin members. measureMillis = org.koin.core.time.MeasureKt.measureDuration (timed here with
// System.nanoTime: Koin 3.1.2's own one was built against Kotlin 1.5's kotlin.time and fails to link with the
// Kotlin 1.9 stdlib); getKoin = ComponentCallbacks.getKoin(), the Koin of the started context.
package support;

import android.content.ComponentCallbacks;
import androidx.fragment.app.n0_2;
import app.koin.actions.ScopeProvider;
import kotlin.jvm.functions.Function0;

public final class FragmentExtensionsKt {
    public static double measureMillis(Function0 code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1000000.0;
    }

    public static n0_2 getKoin(ComponentCallbacks callbacks) {
        return ScopeProvider.KoinScopeKt.getRootScope();
    }
}

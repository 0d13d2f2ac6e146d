// Stand-in under the minified name ag.o_2 (an R8-merged class of top-level functions from several
// libraries): its Koin members, and the two kotlin.collections listOf overloads the Koin bootstrap uses
// (W = listOf(element), X = listOf(vararg elements)). d0 = org.koin.dsl.module, b0 = org.koin.core.time.measureDuration,
// Y/v0 = load/unloadKoinModules, G = ComponentCallbacks.getKoin(), Q = ViewModelStoreOwner.getViewModel(clazz).
package ag;

import android.content.ComponentCallbacks;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import org.koin.core.context.GlobalContext;

public final class o_2 {
    public static <T> List<T> W(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> X(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static hj.Module d0(Function1 moduleDeclaration) {
        hj.Module module = new hj.Module();
        moduleDeclaration.invoke(module);
        return module;
    }

    public static double b0(Function0 code) {
        return support.FragmentExtensionsKt.measureMillis(code);
    }

    public static void Y(hj.a_2 module) {
        GlobalContext.INSTANCE.loadKoinModules(module.module);
    }

    public static void v0(hj.a_2 module) {
        GlobalContext.INSTANCE.unloadKoinModules(module.module);
    }

    public static n0_2 G(ComponentCallbacks callbacks) {
        return support.FragmentExtensionsKt.getKoin(callbacks);
    }

    public static <T extends ViewModel> T Q(ViewModelStoreOwner owner, KClass<T> clazz) {
        return extensions.FragmentExtensionsKt.getViewModel(owner, clazz);
    }
}

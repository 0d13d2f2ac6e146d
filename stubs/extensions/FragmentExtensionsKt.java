// Stand-in under the invented name extensions.FragmentExtensionsKt (the R8-merged top-level function class):
// its Koin members. module = org.koin.dsl.module (Koin 2.1 shape: the module wrapper of hj.a_2);
// getViewModel/createViewModel/viewModelFor = Koin 3.1.2's ViewModelStoreOwner.getViewModel(clazz).
package extensions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import injection.module.DependencyModule;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class FragmentExtensionsKt {
    public static DependencyModule module(Function1 moduleDeclaration) {
        DependencyModule module = new DependencyModule();
        moduleDeclaration.invoke(module);
        return module;
    }

    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, KClass<T> clazz) {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, clazz, null);
    }

    public static <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, KClass<T> clazz) {
        return getViewModel(owner, clazz);
    }

    public static <T extends ViewModel> T viewModelFor(ViewModelStoreOwner owner, KClass<T> clazz) {
        return getViewModel(owner, clazz);
    }

    // The chart's circle-hole colour: the series colour blended halfway to white (androidx ColorUtils).
    public static int adjustColor(int color) {
        return androidx.core.graphics.ColorUtils.blendARGB(color, 0xFFFFFFFF, 0.5f);
    }
}

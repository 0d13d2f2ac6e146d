// Stand-in under the R8 name androidx.fragment.app.o_2 (not an AndroidX class): the two statics R8
// took out of FragmentNavigator.kt's showFragment when it inlined it into Java callers.
// b = manager.fragmentFactory.instantiate(context.classLoader, tag); c = sets the new fragment's
// arguments and returns the transaction body showFragment runs for it: add it to
// R.id.fragmentContainer under its tag, and to the back stack when backStack is true.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import com.dravilix.genius.R;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class o_2 {
    private o_2() {
    }

    public static Fragment b(FragmentManager manager, Context context, String tag) {
        return manager.getFragmentFactory().instantiate(context.getClassLoader(), tag);
    }

    public static app.function.Function1<FragmentTransaction, Unit> c(Fragment fragment, Bundle arguments, Ref.ObjectRef<Fragment> fragmentRef, String tag, boolean backStack) {
        fragment.setArguments(arguments);
        return transaction -> {
            transaction.add(R.id.fragmentContainer, fragmentRef.element, tag);
            if (backStack) {
                transaction.addToBackStack(tag);
            }
            return Unit.INSTANCE;
        };
    }
}

/*
 * Creates a CustomTabsLauncher bound to the Context of a Fragment that the caller passes as the
 * first lookup parameter.
 */
package app.di2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import customtabs.CustomTabsLauncher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryDefinition extends Lambda<CustomTabsLauncher> implements Function2<Scope, ParametersHolder, CustomTabsLauncher> {
    public static final FragmentFactoryDefinition INSTANCE = new FragmentFactoryDefinition();

    public FragmentFactoryDefinition() {
        super(2);
    }

    @Override
    public final CustomTabsLauncher invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must be resolved while the fragment is attached. For example, resolving it in
        // onViewCreated works, but resolving it in a field initializer that runs at construction
        // does not.
        Context requireContext = ((Fragment) parametersHolder.get(0)).requireContext();
        return new CustomTabsLauncher(requireContext);
    }
}

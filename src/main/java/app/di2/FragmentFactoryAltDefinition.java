/*
 * Wraps a Fragment passed in at lookup time in a FragmentBinder, taking nothing from the scope.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentBinder;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryAltDefinition extends Lambda<FragmentBinder> implements Function2<Scope, ParametersHolder, FragmentBinder> {
    public static final FragmentFactoryAltDefinition INSTANCE = new FragmentFactoryAltDefinition();

    public FragmentFactoryAltDefinition() {
        super(2);
    }

    @Override
    public final FragmentBinder invoke(Scope scope, ParametersHolder parametersHolder) {
        // The caller must pass the Fragment as the first lookup parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // get(0) reads that first parameter. A value that is not a Fragment fails the cast with
        // ClassCastException. Each call builds a binder for whichever fragment was passed.
        return new FragmentBinder((Fragment) parametersHolder.get(0));
    }
}

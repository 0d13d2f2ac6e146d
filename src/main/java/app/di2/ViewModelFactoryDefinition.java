/*
 * Creates an AppPreferencesHolder wrapping the unqualified SelectedGroupPrefs binding.
 */
package app.di2;

import app.dashboard.AppPreferencesHolder;
import app.prefs.SelectedGroupPrefs;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryDefinition extends Lambda<AppPreferencesHolder> implements Function2<Scope, ParametersHolder, AppPreferencesHolder> {
    public static final ViewModelFactoryDefinition INSTANCE = new ViewModelFactoryDefinition();

    public ViewModelFactoryDefinition() {
        super(2);
    }

    @Override
    public final AppPreferencesHolder invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new holder is constructed on each call, but it wraps whatever SelectedGroupPrefs the
        // scope returns, so several holders can wrap one object if that binding returns the same
        // instance.
        return new AppPreferencesHolder((SelectedGroupPrefs) scope.get(Reflection.getOrCreateKotlinClass(SelectedGroupPrefs.class), null, null));
    }
}

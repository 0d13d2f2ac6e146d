/*
 * Constructs a HeadersInterceptor from three unqualified bindings, AppInfoManager,
 * AppFragmentVariant and AppPrefs, resolved from the calling scope.
 */
package app.di2;

import app.info.AppInfoManager;
import app.network.interceptors.HeadersInterceptor;
import app.prefs.AppFragmentVariant;
import app.prefs.AppPrefs;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CompositeServiceDefinition extends Lambda<HeadersInterceptor> implements Function2<Scope, ParametersHolder, HeadersInterceptor> {
    public static final CompositeServiceDefinition INSTANCE = new CompositeServiceDefinition();

    public CompositeServiceDefinition() {
        super(2);
    }

    /**
     * Returns a new interceptor each time Koin runs this definition; lookup parameters are not
     * read.
     */
    @Override
    public final HeadersInterceptor invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the arguments left to right, so AppInfoManager resolves first. If any of
        // the three is unbound, the lookup throws and no interceptor is created. AppPrefs is the
        // same unqualified type that UserRepo and SwitchUserViewModel receive.
        return new HeadersInterceptor((AppInfoManager) scope.get(Reflection.getOrCreateKotlinClass(AppInfoManager.class), null, null), (AppFragmentVariant) scope.get(Reflection.getOrCreateKotlinClass(AppFragmentVariant.class), null, null), (AppPrefs) scope.get(Reflection.getOrCreateKotlinClass(AppPrefs.class), null, null));
    }
}

/*
 * Creates an AuthHeaderInterceptor that depends only on the unqualified AppFragmentVariant
 * binding.
 */
package app.di2;

import app.network.interceptors.AuthHeaderInterceptor;
import app.prefs.AppFragmentVariant;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryWithDependencyDefinition extends Lambda<AuthHeaderInterceptor> implements Function2<Scope, ParametersHolder, AuthHeaderInterceptor> {
    public static final RepositoryWithDependencyDefinition INSTANCE = new RepositoryWithDependencyDefinition();

    public RepositoryWithDependencyDefinition() {
        super(2);
    }

    @Override
    public final AuthHeaderInterceptor invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AppFragmentVariant is the same type that HeadersInterceptor receives in
        // CompositeServiceDefinition, so both interceptors get whatever instance that binding
        // returns. The lookup throws if it is unbound.
        return new AuthHeaderInterceptor((AppFragmentVariant) scope.get(Reflection.getOrCreateKotlinClass(AppFragmentVariant.class), null, null));
    }
}

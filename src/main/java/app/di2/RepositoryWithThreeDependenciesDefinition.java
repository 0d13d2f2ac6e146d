/*
 * Constructs a TokenAuthenticator from EventHub, AuthRepo and AnalyticsTracker, each looked up
 * without a qualifier.
 */
package app.di2;

import app.events.EventHub;
import app.network.interceptors.TokenAuthenticator;
import analytics.AnalyticsTracker;
import app.repository.AuthRepo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryWithThreeDependenciesDefinition extends Lambda<TokenAuthenticator> implements Function2<Scope, ParametersHolder, TokenAuthenticator> {
    public static final RepositoryWithThreeDependenciesDefinition INSTANCE = new RepositoryWithThreeDependenciesDefinition();

    public RepositoryWithThreeDependenciesDefinition() {
        super(2);
    }

    @Override
    public final TokenAuthenticator invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve left to right, EventHub first. AnalyticsTracker is the same type
        // ResponseLoggingInterceptor receives, and AuthRepo is also passed to SwitchUserViewModel,
        // so changing either binding affects those consumers too.
        return new TokenAuthenticator((EventHub) scope.get(Reflection.getOrCreateKotlinClass(EventHub.class), null, null), (AuthRepo) scope.get(Reflection.getOrCreateKotlinClass(AuthRepo.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}

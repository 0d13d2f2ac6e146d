/*
 * Builds a GeniusArticlesViewModel whenever ViewModelModule's Factory registration for
 * GeniusArticlesViewModel is asked for one. Its f casts the receiver to Scope and the second
 * argument to ij.a_2, then requests NetworkManager by its Kotlin class.
 */
package app.di2;

import app.articles.GeniusArticlesViewModel;
import app.network.monitor.NetworkManager;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds a GeniusArticlesViewModel whose only dependency is NetworkManager. The parameters
 * argument is not passed on.
 */
public final class GeniusArticlesViewModelDefinition extends Lambda implements Function2 {
    /**
     * ViewModelModule passes this one shared instance, which is possible because the object holds
     * no state.
     */
    public static final GeniusArticlesViewModelDefinition INSTANCE = new GeniusArticlesViewModelDefinition();

    public GeniusArticlesViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        return new GeniusArticlesViewModel((NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}

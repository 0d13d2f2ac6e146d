/*
 * Builds an ArticleDetailsViewModel whose one dependency, NetworkManager, is looked up from the
 * Scope each time f runs; the labels given to Intrinsics.f name the receiver $this$viewModel
 * rather than $this$single.
 */
package app.di2;

import app.article2.ArticleDetailsViewModel;
import app.network.monitor.NetworkManager;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class ArticleDetailsViewModelDefinition extends Lambda implements Function2 {
    public static final ArticleDetailsViewModelDefinition INSTANCE = new ArticleDetailsViewModelDefinition();

    public ArticleDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        // Both casts throw ClassCastException if the caller passes anything other than a Scope and
        // an ij.a_2.
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        return new ArticleDetailsViewModel((NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}

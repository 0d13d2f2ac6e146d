package app.di2;

import app.network.monitor.NetworkManager;
import app.popularity.ArticlesByPopularityViewModel;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds the popular-articles view model (named ChatViewModel in its refresh callback) whose only
 * dependency is NetworkManager. The call-time parameters are
 * never forwarded to it.
 */
public final class ChatViewModelDefinition extends Lambda implements Function2 {
    public static final ChatViewModelDefinition INSTANCE = new ChatViewModelDefinition();

    public ChatViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        return new ArticlesByPopularityViewModel((NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}

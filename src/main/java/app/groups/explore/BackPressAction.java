package app.groups.explore;

import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

import app.function.ZeroArgFunction;
import core.Unit;
import internal.Lambda;

/**
 * Toolbar back arrow of the group screen: the same as the system back.
 */
public final class BackPressAction extends Lambda implements ZeroArgFunction {

    public final ExploreGroupFragment fragment;

    public BackPressAction(ExploreGroupFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}

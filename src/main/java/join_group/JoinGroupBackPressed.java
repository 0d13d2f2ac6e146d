/*
 * Zero-argument callback bound to a JoinGroupFragment: invoking it asks the fragment's host
 * activity to handle a back press, then returns Unit.
 */
package join_group;

import com.dravilix.genius.presentation.screen.groups.join_group.JoinGroupFragment;

import lh.Unit;

import app.function.ZeroArgFunction;

import xh.Lambda;

public final class JoinGroupBackPressed extends Lambda implements ZeroArgFunction {
    public final JoinGroupFragment fragment;

    public JoinGroupBackPressed(JoinGroupFragment joinGroupFragment) {
        super(0);
        this.fragment = joinGroupFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is attached.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}

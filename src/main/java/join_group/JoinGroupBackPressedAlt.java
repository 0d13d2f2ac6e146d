/*
 * Zero-argument callback that behaves the same as JoinGroupBackPressed: it forwards a back press
 * to the fragment's host activity and returns Unit.
 */
package join_group;

import com.dravilix.genius.presentation.screen.groups.join_group.JoinGroupFragment;

import lh.Unit;

import app.function.ZeroArgFunction;

import xh.Lambda;

public final class JoinGroupBackPressedAlt extends Lambda implements ZeroArgFunction {
    public final JoinGroupFragment fragment;

    public JoinGroupBackPressedAlt(JoinGroupFragment joinGroupFragment) {
        super(0);
        this.fragment = joinGroupFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment has been detached, so this
        // callback must not outlive the attachment.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}

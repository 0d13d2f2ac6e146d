/*
 * Wraps a CreateEditGroupFragment in a zero-argument callback. Each e() call asks the fragment's
 * host activity to run its back-press handling, then returns lh.j_2.a.
 */
package app.groups.edit;

import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;

public final class BackAction extends xh.j_2 implements wh.a_2 {
    public final CreateEditGroupFragment fragment;

    @Override
    public final Object e() {
        this.fragment.requireActivity().onBackPressed();
        return lh.j_2.a;
    }

    public BackAction(CreateEditGroupFragment var1) {
        super(0);
        this.fragment = var1;
    }
}

/*
 * Single-argument callback bound to a CreateEditGroupFragment. It casts its input to String and
 * passes it to the fragment's static showLengthError together with 500 and the field label
 * "outcome".
 */
package app.groups.edit;

import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;

public final class OutcomeInputListener extends xh.j_2 implements wh.l_2 {
    public final CreateEditGroupFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        String var2 = (String) var1;
        xh.i_2.f("it", var2);
        CreateEditGroupFragment.showLengthError(this.fragment, var2, 500, "outcome");
        return lh.j_2.a;
    }

    public OutcomeInputListener(CreateEditGroupFragment var1) {
        super(1);
        this.fragment = var1;
    }
}

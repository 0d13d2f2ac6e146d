/*
 * Single-argument callback for the project name input. It casts the value to String and calls
 * CreateEditGroupFragment.showLengthError with the fragment, the text, 150 and the label "project
 * name".
 */
package app.groups.edit;

import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;

public final class ProjectNameInputListener extends xh.j_2 implements wh.l_2 {
    public final CreateEditGroupFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        String var2 = (String) var1;
        xh.i_2.f("it", var2);
        CreateEditGroupFragment.showLengthError(this.fragment, var2, 150, "project name");
        return lh.j_2.a;
    }

    public ProjectNameInputListener(CreateEditGroupFragment var1) {
        super(1);
        this.fragment = var1;
    }
}

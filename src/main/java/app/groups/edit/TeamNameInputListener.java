package app.groups.edit;

import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;

public final class TeamNameInputListener extends xh.j_2 implements wh.l_2 {
    public final CreateEditGroupFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        String var2 = (String) var1;
        xh.i_2.f("it", var2);
        // Team name limit is 100. "team name" is the label the fragment uses for this field.
        CreateEditGroupFragment.showLengthError(this.fragment, var2, 100, "team name");
        return lh.j_2.a;
    }

    public TeamNameInputListener(CreateEditGroupFragment var1) {
        super(1);
        this.fragment = var1;
    }
}

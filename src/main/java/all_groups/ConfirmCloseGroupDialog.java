/*
 * Called with the group the user wants to close, it shows a yes/no dialog on the fragment using
 * the close-confirmation, yes and no strings. It attaches a CloseGroupConfirmListener bound to
 * that group, so the close work is left to that listener rather than done here.
 */
package all_groups;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;

import app.group.model.GroupItem;
import app.util.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCloseGroupDialog extends Lambda implements Function1 {
    public final AllGroupsFragment fragment;

    public ConfirmCloseGroupDialog(AllGroupsFragment allGroupsFragment) {
        super(1);
        this.fragment = allGroupsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a GroupItem; any other type fails here with ClassCastException.
        GroupItem groupItem = (GroupItem) obj;
        Intrinsics.f("groupItem", groupItem);
        AllGroupsFragment allGroupsFragment = fragment;
        String string = allGroupsFragment.getString(R.string.are_you_sure_to_close_genius_pulse);
        Intrinsics.e("getString(R.string.are_y\u2026re_to_close_genius_pulse)", string);
        String string2 = allGroupsFragment.getString(R.string.yes);
        Intrinsics.e("getString(R.string.yes)", string2);
        String string3 = allGroupsFragment.getString(R.string.no);
        Intrinsics.e("getString(R.string.no)", string3);
        // A new listener is built on each invocation, so each dialog carries the group it was
        // opened for.
        AppHelper.showFragmentDialog$default(allGroupsFragment, string, string2, string3, new CloseGroupConfirmListener(allGroupsFragment, groupItem), 81);
        return Unit.INSTANCE;
    }
}

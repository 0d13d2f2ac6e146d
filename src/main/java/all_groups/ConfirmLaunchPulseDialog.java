/*
 * Works like the close prompt, but for launching: given a group, it shows a yes/no dialog with the
 * launch-confirmation string. It hands that dialog a LaunchSurveyConfirmListener bound to the
 * group, and that listener then asks the view model to launch.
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

public final class ConfirmLaunchPulseDialog extends Lambda implements Function1 {
    public final AllGroupsFragment fragment;

    public ConfirmLaunchPulseDialog(AllGroupsFragment allGroupsFragment) {
        super(1);
        this.fragment = allGroupsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupItem groupItem = (GroupItem) obj;
        Intrinsics.f("groupItem", groupItem);
        AllGroupsFragment allGroupsFragment = fragment;
        // Strings are resolved at call time through the fragment, so the fragment must be attached
        // to a context when this runs, or getString throws.
        String string = allGroupsFragment.getString(R.string.are_you_sure_to_launch_genius_pulse);
        Intrinsics.e("getString(R.string.are_y\u2026e_to_launch_genius_pulse)", string);
        String string2 = allGroupsFragment.getString(R.string.yes);
        Intrinsics.e("getString(R.string.yes)", string2);
        String string3 = allGroupsFragment.getString(R.string.no);
        Intrinsics.e("getString(R.string.no)", string3);
        // The trailing 81 is the same as in the close dialog; only the message and the listener
        // class differ between the two prompts.
        AppHelper.showFragmentDialog$default(allGroupsFragment, string, string2, string3, new LaunchSurveyConfirmListener(allGroupsFragment, groupItem), 81);
        return Unit.INSTANCE;
    }
}

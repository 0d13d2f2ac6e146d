/*
 * Decides what the survey button does from the captured group. An owner with no survey is asked to
 * confirm launching one, through LaunchSurveyConfirmAction. An owner whose survey has passed is
 * asked to confirm closing it, through CloseSurveyPromptAction. Everyone else is taken to the
 * take-survey screen in the explore fragment's group container, with the group id under
 * group_id_key. The dialogs are shown through AppHelper.showFragmentDialog. The screen is opened
 * by looking up or preparing a fragment tagged with TakeSurveyFragment's class name.
 */
package app.groups.explore;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;

import java.util.Arrays;

import app.group.model.Group2;
import app.survey.Survey;
import app.function.Function1;
import app.function.ZeroArgFunction;
import app.util.AppHelper;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import core.Unit;
import internal.Intrinsics;
import internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KProperty;

public final class SurveyOrCloseAction extends Lambda implements ZeroArgFunction {

    public final Group2 group;
    public final ExploreGroupFragment fragment;

    public SurveyOrCloseAction(Group2 group, ExploreGroupFragment fragment) {
        super(0);
        this.group = group;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        // Non-owners skip both dialogs and always reach the take-survey screen, even when the
        // group has no survey.
        if (group.isOwner) {
            Survey survey = group.survey;
            // Owner: close a passed survey or launch a missing one; otherwise open the survey
            if (survey == null || group.surveyPassed) {
                // A missing survey takes precedence: with no survey, surveyPassed is not consulted
                // at all.
                if (survey == null) {
                    ExploreGroupFragment fragment = this.fragment;
                    final String title = fragment.getString(R.string.are_you_sure_to_launch_genius_pulse);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.are_y\u2026e_to_launch_genius_pulse)", title);
                    final String positive = fragment.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.yes)", positive);
                    final String negative = fragment.getString(R.string.no);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.no)", negative);
                    // Launching starts only if the user confirms. The action returns right after
                    // the dialog is requested.
                    AppHelper.showFragmentDialog(fragment, title, positive, negative, new LaunchSurveyConfirmAction(group, fragment), 81);
                    return Unit.INSTANCE;
                }
                else {
                    // Reached only by an owner whose survey exists and has passed.
                    ExploreGroupFragment fragment2 = this.fragment;
                    final String title2 = fragment2.getString(R.string.are_you_sure_to_close_genius_pulse);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.are_y\u2026re_to_close_genius_pulse)", title2);
                    final String positive2 = fragment2.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.yes)", positive2);
                    final String negative2 = fragment2.getString(R.string.no);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.no)", negative2);
                    // Returns immediately, so no screen is opened. The close request runs only on
                    // confirmation.
                    AppHelper.showFragmentDialog(fragment2, title2, positive2, negative2, new CloseSurveyPromptAction(group, fragment2), 81);
                    return Unit.INSTANCE;
                }
            }
        }
        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        ExploreGroupFragment    fragment3      = this.fragment;
        // Fall-through path: a non-owner, or an owner with an unpassed survey.
        androidx.fragment.app.Fragment groupContainer = fragment3.getGroupContainer();
        // Without a container nothing is opened, and Unit is still returned.
        if (groupContainer != null) {
            Pair[] legendEntryArr = new Pair[1];
            // This path takes the id from the captured group, not from the fragment.
            String  groupId = group.groupId;
            legendEntryArr[0] = new Pair<>("group_id_key", groupId);
            Context context = groupContainer.requireContext();
            FragmentManager childFragmentManager = groupContainer.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager);
            Pair[] entriesNotNull = Arrays.copyOf(legendEntryArr, 1);
            // The class name is both the lookup tag and the tag passed to o_2.c for a new
            // fragment.
            String         simpleName   = TakeSurveyFragment.class.getName();
            // The holder lets the lambda read the chosen fragment, since a local assigned in two
            // branches cannot be captured in Java.
            ObjectRef<androidx.fragment.app.Fragment> fragmentRef = new ObjectRef<>();
            androidx.fragment.app.Fragment existingFragment = childFragmentManager.findFragmentByTag(simpleName);
            Function1 invoke;
            androidx.fragment.app.FragmentTransaction navigateBlock;
            // Assignment and null test in one expression, so fragmentRef holds any found fragment.
            if ((fragmentRef.element = existingFragment) != null) {
                // An existing survey fragment is only shown again and keeps the group id it was
                // created with.
                invoke = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) fragmentRef.element); return kotlin.Unit.INSTANCE; };
                navigateBlock            = childFragmentManager.beginTransaction();
            }
            else {
                // Otherwise o_2.b supplies the fragment, and o_2.c builds the block from the
                // bundle, the holder, the tag and true.
                androidx.fragment.app.Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, simpleName);
                fragmentRef.element = newFragment;
                invoke = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf(Arrays.copyOf(entriesNotNull, entriesNotNull.length)), fragmentRef, simpleName, true);
                navigateBlock = childFragmentManager.beginTransaction();
            }

            FragmentNavigatorKt.transactionInternal(navigateBlock, true, invoke);
            // commitAllowingStateLoss does not throw once the host state is saved. The navigation
            // may be dropped in that case.
            navigateBlock.commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Closes the survey pass screen and shows the explore screen in the parent fragment's child
 * fragment manager, passing the group id under "group_id_key". An ExploreGroupFragment already
 * found under its class-name tag is shown again. Otherwise a new one is built with the argument
 * bundle. In both cases the work goes into one transaction, which is committed with state loss
 * allowed.
 */
package survey.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import androidx.core.os.BundleKt;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.survey.SurveyPassFragment;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

public final class NavigateToExploreAction extends Lambda implements Function0 {
    public final SurveyPassFragment fragment;
@Override
public final Object invoke() {
        SurveyPassFragment surveyFragment = this.fragment;
        surveyFragment.requireActivity().onBackPressed();
        Fragment parent = surveyFragment.requireParentFragment();
        Pair[] entries = new Pair[1];
        KProperty<Object> property = SurveyPassFragment.properties[1];
        // The group id is read from the fragment's delegated property, using the second entry of
        // SurveyPassFragment.properties as its descriptor.
        String groupId = (String) surveyFragment.groupId.h(surveyFragment, property);
        entries[0] = new Pair<>("group_id_key", groupId);
        Context context = parent.requireContext();
        FragmentManager childFragmentManager = parent.getChildFragmentManager();
        Intrinsics.e("childFragmentManager", childFragmentManager);
        Pair[] entriesCopy = Arrays.copyOf(entries, 1);
        String name = ExploreGroupFragment.class.getName();
        // ref holds whichever fragment ends up shown, so the show lambda in the reuse path can
        // read it after the lookup.
        Ref.ObjectRef ref = new Ref.ObjectRef<>();
        Function1 onShown;
        androidx.fragment.app.FragmentTransaction transaction;
        // Reuse the fragment if it is already attached, otherwise create it with arguments
        if ((ref.element = childFragmentManager.findFragmentByTag(name)) != null) {
            // The reused fragment keeps the arguments it was created with. The group id gathered
            // above reaches only a newly created fragment.
            onShown = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) ref.element); return kotlin.Unit.INSTANCE; };
            transaction = childFragmentManager.beginTransaction();
        } else {
            Fragment newFragment = o_2.b(childFragmentManager, context, name);
            ref.element = newFragment;
            onShown = o_2.c(newFragment, BundleKt.bundleOf(Arrays.copyOf(entriesCopy, entriesCopy.length)), ref, name, true);
            transaction = childFragmentManager.beginTransaction();
        }
        FragmentNavigatorKt.transactionInternal(transaction, true, onShown);
        // commitAllowingStateLoss lets the commit proceed even after the activity has saved its
        // state, at the price that the change may be missing if that state is restored.
        transaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public NavigateToExploreAction(SurveyPassFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

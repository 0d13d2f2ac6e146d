package app.groups.explore;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsChartFragment;

import app.function.Function1;
import core.Unit;
import internal.Lambda;
import kotlin.Pair;

/**
 * Tab listener of the group screen: tab 0 shows the user's own results, tab 1 the group's. Each
 * chart fragment is added once to chartFragmentContainer under its tag and then shown or hidden.
 */
public final class ChartTabSelector extends Lambda implements Function1 {

    public static final String MY_RESULTS_TAG = "MyResultsChartFragment";
    public static final String GROUP_RESULTS_TAG = "GroupResultChartFragment";
    public static final String GROUP_RESULTS_CLASS = "com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment";

    public final ExploreGroupFragment fragment;

    public ChartTabSelector(ExploreGroupFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position) {
        FragmentManager manager = fragment.getChildFragmentManager();
        boolean myResults = ((Number) position).intValue() == 0;
        String showTag = myResults ? MY_RESULTS_TAG : GROUP_RESULTS_TAG;
        Fragment shown = manager.findFragmentByTag(showTag);
        Fragment groupResults = null;
        if (shown == null && !myResults) {
            // The group chart is made by name through the fragment factory; without that class
            // the tab keeps the current chart.
            try {
                groupResults = manager.getFragmentFactory().instantiate(fragment.requireContext().getClassLoader(), GROUP_RESULTS_CLASS);
            } catch (Fragment.InstantiationException e) {
                return Unit.INSTANCE;
            }
        }
        Fragment hidden = manager.findFragmentByTag(myResults ? GROUP_RESULTS_TAG : MY_RESULTS_TAG);
        FragmentTransaction transaction = manager.beginTransaction();
        if (hidden != null) {
            transaction.hide(hidden);
        }
        if (shown != null) {
            transaction.show(shown);
        } else if (myResults) {
            transaction.add(R.id.chartFragmentContainer, MyResultsChartFragment.Factory.newInstance(fragment.getGroupId()), showTag);
        } else {
            // The group chart reads its id under "group_id".
            groupResults.setArguments(BundleKt.bundleOf(new Pair<>("group_id", fragment.getGroupId())));
            transaction.add(R.id.chartFragmentContainer, groupResults, showTag);
        }
        transaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}

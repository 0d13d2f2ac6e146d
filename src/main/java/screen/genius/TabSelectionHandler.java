/*
 * Handles a tab index from the container fragment's tab view. It hides the keyboard, then makes
 * one article-list child fragment, looked up by its class name as tag, the only attached tagged
 * child. Indices 0, 1 and 2 pick the category, ValbeVia and popularity fragments; any other index
 * only hides the keyboard. switcher first commits a transaction that shows the existing fragment
 * or creates a new one. It then commits one detach transaction for each other tagged child.
 */
package screen.genius;

import android.content.Context;

import androidx.fragment.app.FragmentTransaction;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import app.function.Function1;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category.ArticleCategoriesFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_date.ValbeViaFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_popularity.ArticlesByPopularityFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_every_day_container.GeniusEveryDayContainerFragment;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.utils.Keyboard;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;


import internal.Intrinsics;
import internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Holds the container fragment and is invoked with the selected tab index.
 */
public final class TabSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final GeniusEveryDayContainerFragment fragment;

    public TabSelectionHandler(GeniusEveryDayContainerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer i) {
        int intValue = i.intValue();
        Keyboard keyboard = Keyboard.INSTANCE;
        GeniusEveryDayContainerFragment value = fragment;
        TabView view = (TabView) value.findCachedView(com.dravilix.genius.R.id.tabView);
        Intrinsics.checkNotNullExpressionValue("tabView", view);
        // The keyboard is hidden before any fragment change, even for an index that selects
        // nothing.
        keyboard.hide(view);
        // The nested checks act as a switch on 0, 1 and 2. For example, index 1 shows
        // ValbeViaFragment, while index 5 leaves the fragments as they are.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    switcher(ArticlesByPopularityFragment.class.getName());
                }
            } else {
                switcher(ValbeViaFragment.class.getName());
            }
        } else {
            switcher(ArticleCategoriesFragment.class.getName());
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the child fragment tagged {@code name}, creating it if needed, then hides every other tagged child fragment.
     */
    private void switcher(String name) {
        // No arguments reach a new fragment: pairs is empty, its copy args is empty too, and
        // bundleOf receives zero pairs.
        Pair[] pairs = new Pair[0];
        Context context = fragment.requireContext();
        FragmentManager manager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue("childFragmentManager", manager);
        Pair[] args = Arrays.copyOf(pairs, 0);
        // The ObjectRef lets both branches' transaction blocks and the later tag comparison see
        // whichever fragment was chosen.
        ObjectRef<Fragment> shown = new ObjectRef<>();
        kotlin.jvm.functions.Function1 block;
        FragmentTransaction transaction;
        // A child already registered under this tag is reused and shown again instead of a new
        // instance being created.
        if ((shown.element = manager.findFragmentByTag(name)) != null) {
            block = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, shown.element); return Unit.INSTANCE; };
            transaction = manager.beginTransaction();
        } else {
            // Otherwise, a new fragment is built for the class name. The transaction block
            // receives it together with the empty bundle, the ref and the tag.
            Fragment created = o_2.b(manager, context, name);
            shown.element = created;
            block = o_2.c(created, BundleKt.bundleOf(Arrays.copyOf(args, args.length)), shown, name, false);
            transaction = manager.beginTransaction();
        }
        FragmentNavigatorKt.transactionInternal(transaction, false, block);
        // commitAllowingStateLoss lets the switch run even after the fragment's state has been
        // saved, but the change may then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
        // The commits are scheduled rather than executed here, so a newly created fragment may not
        // yet appear in this list.
        Iterable<Fragment> fragments = manager.getFragments();
        Intrinsics.checkNotNullExpressionValue("manager.fragments", fragments);
        // Children without a tag are never detached.
        ArrayList<Fragment> tagged = new ArrayList<>();
        for (Fragment candidate : fragments) {
            if (candidate.getTag() != null) {
                tagged.add(candidate);
            }
        }
        ArrayList<Fragment> others = new ArrayList<>();
        for (Fragment candidate : tagged) {
            // Compares tags rather than instances, so any tagged child sharing the shown
            // fragment's tag is kept attached.
            if (!Intrinsics.areEqual(candidate.getTag(), shown.element.getTag())) {
                others.add(candidate);
            }
        }
        // Each other child is detached in its own transaction. Three other tagged children mean
        // three extra commits.
        for (Fragment other : others) {
            kotlin.jvm.functions.Function1 hideBlock = t -> { ((FragmentTransaction) t).detach(other); return Unit.INSTANCE; };
            FragmentTransaction hideTransaction = manager.beginTransaction();
            FragmentNavigatorKt.transactionInternal(hideTransaction, false, hideBlock);
            hideTransaction.commitAllowingStateLoss();
        }
    }
}

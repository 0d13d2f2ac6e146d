/*
 * Switches the container's child content when a tab is selected. It first updates the toolbar's
 * second end action container, then hides the keyboard. For tab 0 or 1 it then shows the matching
 * child fragment and detaches every other tagged child. setUpTabsJob is the only state kept across
 * calls, so the cancel-then-relaunch step only reaches jobs launched by this same handler
 * instance. Children are looked up with their class name as tag, which lets a fragment shown
 * before be reused instead of recreated.
 */
package app.quaberel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex.BelsaRelFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person.QuabeRelByPersonFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.dravilix.genius.utils.Keyboard;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

/**
 * This block is invoked with the newly selected tab position.
 */
public final class TabSelectedHandler extends Lambda implements Function1 {
   public final QuabeRelContainerFragment fragment;
   /**
    * Last job launched for a non-zero position; null until the first such selection.
    */
   private Job setUpTabsJob;

   public TabSelectedHandler(QuabeRelContainerFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object position) {
      // Callers must pass a Number, and a non-integer value is truncated to int.
      this.invoke(((Number) position).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Position 0 shows QuabeRelByPersonFragment and position 1 shows BelsaRelFragment
    * in the child fragment manager. Any other position, such as 2, only runs the toolbar step and
    * hides the keyboard.
    */
   private void invoke(int position) {
      if (position == 0) {
         MaterialCardView container = (MaterialCardView) ((AppToolbar) this.fragment.findViewByIdCached(R.id.appToolbar)).findViewCached(R.id.secondEndActionImageViewContainer);
         // At position 0 the action container is hidden outright and no job is launched.
         container.setVisibility(View.GONE);
      } else {
         // Cancelling the earlier job first keeps at most one SetUpTabsContinuation per handler
         // running. For example, selecting 1 and then 2 cancels the job from 1 before the one for
         // 2 starts. The job lives in the view lifecycle scope, so it is also cancelled when the
         // fragment's view is destroyed.
         if (this.setUpTabsJob != null) {
            this.setUpTabsJob.cancel((CancellationException) null);
         }
         this.setUpTabsJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetUpTabsContinuation(this.fragment).invoke(scope, continuation));
      }

      Keyboard keyboard = Keyboard.INSTANCE;
      TabView tabView = (TabView) this.fragment.findViewByIdCached(R.id.tabView);
      // Runs for every position, after the toolbar step and before any fragment transaction.
      keyboard.hide(tabView);
      if (position != 0) {
         if (position == 1) {
            Pair[] noArgs = new Pair[0];
            Context context = this.fragment.requireContext();
            FragmentManager manager = this.fragment.getChildFragmentManager();
            // Empty, so the bundle built for a new fragment has no arguments.
            Pair[] args = Arrays.copyOf(noArgs, 0);
            String tag = BelsaRelFragment.class.getName();
            // The mutable holder lets the show lambda, the call to c and the tag filter below read
            // the fragment chosen in either branch.
            Ref.ObjectRef shownFragment = new Ref.ObjectRef();
            Function1 showAction;
            FragmentTransaction transaction;
            if ((shownFragment.element = manager.findFragmentByTag(tag)) != null) {
               // An existing fragment under this tag is reused with its state rather than rebuilt.
               showAction = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) shownFragment.element); return Unit.INSTANCE; };
               transaction = manager.beginTransaction();
            } else {
               // When no fragment has this tag, the result of b becomes the shown fragment. c then
               // supplies the transaction action, given the empty bundle, the holder and the tag.
               Fragment created = androidx.fragment.app.o_2.b(manager, context, tag);
               shownFragment.element = created;
               showAction = androidx.fragment.app.o_2.c(created, BundleKt.bundleOf(Arrays.copyOf(args, args.length)), shownFragment, tag, false);
               transaction = manager.beginTransaction();
            }

            FragmentNavigatorKt.transactionInternal(transaction, false, showAction);
            // commitAllowingStateLoss schedules the transaction and does not throw if the fragment
            // state was already saved; the change may then be lost on restore.
            transaction.commitAllowingStateLoss();
            // Only tagged children count, so untagged child fragments are never detached by this
            // step.
            ArrayList<Fragment> taggedFragments = new ArrayList<>();
            for (Fragment candidate : manager.getFragments()) {
               if (candidate.getTag() != null) {
                  taggedFragments.add(candidate);
               }
            }

            ArrayList<Fragment> otherFragments = new ArrayList<>();
            for (Fragment candidate : taggedFragments) {
               // Compared by tag rather than identity. If BelsaRelFragment is shown and
               // QuabeRelByPersonFragment was added earlier, the latter's tag differs and it is
               // detached; anything under the shown tag stays.
               if (!Intrinsics.areEqual(candidate.getTag(), ((Fragment) shownFragment.element).getTag())) {
                  otherFragments.add(candidate);
               }
            }

            for (Fragment other : otherFragments) {
               Function1 action = t -> { ((FragmentTransaction) t).detach(other); return Unit.INSTANCE; };
               // Each detach gets its own transaction and its own commit.
               FragmentTransaction otherTransaction = manager.beginTransaction();
               FragmentNavigatorKt.transactionInternal(otherTransaction, false, action);
               otherTransaction.commitAllowingStateLoss();
            }
         }
      } else {
         Pair[] noArgs = new Pair[0];
         Context context = this.fragment.requireContext();
         FragmentManager manager = this.fragment.getChildFragmentManager();
         Pair[] args = Arrays.copyOf(noArgs, 0);
         // Same steps as for position 1, with QuabeRelByPersonFragment as the tag and target.
         String tag = QuabeRelByPersonFragment.class.getName();
         Ref.ObjectRef shownFragment = new Ref.ObjectRef();
         Function1 showAction;
         FragmentTransaction transaction;
         if ((shownFragment.element = manager.findFragmentByTag(tag)) != null) {
            showAction = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) shownFragment.element); return Unit.INSTANCE; };
            transaction = manager.beginTransaction();
         } else {
            Fragment created = androidx.fragment.app.o_2.b(manager, context, tag);
            shownFragment.element = created;
            showAction = androidx.fragment.app.o_2.c(created, BundleKt.bundleOf(Arrays.copyOf(args, args.length)), shownFragment, tag, false);
            transaction = manager.beginTransaction();
         }

         FragmentNavigatorKt.transactionInternal(transaction, false, showAction);
         transaction.commitAllowingStateLoss();
         ArrayList<Fragment> taggedFragments = new ArrayList<>();
         for (Fragment candidate : manager.getFragments()) {
            if (candidate.getTag() != null) {
               taggedFragments.add(candidate);
            }
         }

         ArrayList<Fragment> otherFragments = new ArrayList<>();
         for (Fragment candidate : taggedFragments) {
            if (!Intrinsics.areEqual(candidate.getTag(), ((Fragment) shownFragment.element).getTag())) {
               otherFragments.add(candidate);
            }
         }

         // Detached fragments stay in the manager, so a later return to that tab finds them by tag
         // and reuses them.
         for (Fragment other : otherFragments) {
            Function1 action = t -> { ((FragmentTransaction) t).detach(other); return Unit.INSTANCE; };
            FragmentTransaction otherTransaction = manager.beginTransaction();
            FragmentNavigatorKt.transactionInternal(otherTransaction, false, action);
            otherTransaction.commitAllowingStateLoss();
         }
      }

   }
}

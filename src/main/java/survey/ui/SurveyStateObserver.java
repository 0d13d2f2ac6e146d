package survey.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import app.group.model.Group2;
import app.intent.ViewUtilsKt;
import app.survey.Survey;
import app.util.AppHelper;

import androidx.core.os.BundleKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.survey.SurveyPassFragment;
import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.survey_view.SurveyView;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import survey.ui.SurveyViewModel.SurveyViewState;

/**
 * Renders each SurveyViewState on the take-survey fragment. An error hides progress and opens a
 * dialog with an OK button. A loaded group fills the SurveyView with its survey questions. A
 * finished survey closes this screen and opens SurveyPassFragment in the parent fragment with the
 * group id and score. The two connection states show a passing notice, loading shows the progress
 * view, and hidden hides progress. DefaultState, and any state not listed here, does nothing.
 */
public final class SurveyStateObserver extends Lambda implements Function1 {
    public final TakeSurveyFragment surveyFragment;
    
   @Override
   public final Object invoke(Object value) {
       SurveyViewState viewState = (SurveyViewState) value;
       if (viewState instanceof SurveyViewState.ErrorState) {
           String message = ((SurveyViewState.ErrorState) viewState).message;
           KProperty<Object>[] properties = TakeSurveyFragment.properties;
           // Progress is hidden before the dialog opens, so the progress view is not left showing
           // under it.
           this.surveyFragment.hideProgress();
           String ok = this.surveyFragment.getString(R.string.ok);
           Intrinsics.e("getString(R.string.ok)", ok);
           AppHelper.showFragmentDialog(this.surveyFragment, message, ok, null, null, 121);
       } else if (viewState instanceof SurveyViewState.SurveyLoadedState) {
           Group2 group = ((SurveyViewState.SurveyLoadedState) viewState).survey;
           KProperty<Object>[] properties = TakeSurveyFragment.properties;
           SurveyView view = (SurveyView) this.surveyFragment.findCachedView(R.id.surveyView);
           Survey survey = group.survey;
               List questions;
               // A group with no survey, or a survey with no question list, gives the view an
               // empty list instead of null.
               if (survey == null || (questions = survey.surveyQuestions) == null) {
                   questions = EmptyList.INSTANCE;
               }
               view.setUpData(questions);
               this.surveyFragment.hideProgress();
           }else if (viewState instanceof SurveyViewState.FinishedState) {
           KProperty<Object>[] properties = TakeSurveyFragment.properties;
           this.surveyFragment.hideProgress();
           Pair[] entries = new Pair[2];
           String groupId = this.surveyFragment.getGroupId();
           entries[0] = new Pair<>("group_id_key", groupId);
           // The primitive score is boxed to Float so it can be stored in the Pair array that
           // becomes the bundle.
           Float score = ((SurveyViewState.FinishedState) viewState).score;
           entries[1] = new Pair<>("score_key", score);
           // The parent and its context are read here, before the back press below takes effect.
           Fragment parent = this.surveyFragment.requireParentFragment();
           Pair[] entriesCopy = Arrays.copyOf(entries, 2);
           Context context = parent.requireContext();
           // The take-survey screen is closed only after the parent fragment and group id have
           // been read from this fragment, while it is still attached.
           this.surveyFragment.requireActivity().onBackPressed();
           FragmentManager childFragmentManager = parent.getChildFragmentManager();
           Intrinsics.e("childFragmentManager", childFragmentManager);
           Pair[] entriesFinal = Arrays.copyOf(entriesCopy, entriesCopy.length);
           // The class name is the tag. If a pass screen already exists, it is replaced by a new
           // one, so the new score and group id are passed to it.
           String name = SurveyPassFragment.class.getName();
           Ref.ObjectRef ref = new Ref.ObjectRef<>();
           Function1 onShown;
           androidx.fragment.app.FragmentTransaction transaction;
           // Replace the fragment if it is already attached, otherwise create it with arguments
           if ((ref.element = childFragmentManager.findFragmentByTag(name)) != null) {
               // The fragment found under the tag is kept as stale so the lambda can remove it.
               // ref is then pointed at the fresh instance.
               final Fragment stale = (Fragment) ref.element;
               Fragment freshFragment = o_2.b(childFragmentManager, context, name);
               ref.element = freshFragment;
               final Function1 addFresh = o_2.c(freshFragment, BundleKt.bundleOf(Arrays.copyOf(entriesFinal, entriesFinal.length)), ref, name, true);
               // In the replace path, the stale instance is removed first and addFresh then runs
               // on the same transaction, so both changes commit together.
               onShown = t -> { ((androidx.fragment.app.FragmentTransaction) t).remove(stale); return addFresh.invoke(t); };
               transaction = childFragmentManager.beginTransaction();
           } else {
               Fragment newFragment = o_2.b(childFragmentManager, context, name);
               ref.element = newFragment;
               onShown = o_2.c(newFragment, BundleKt.bundleOf(Arrays.copyOf(entriesFinal, entriesFinal.length)), ref, name, true);
               transaction = childFragmentManager.beginTransaction();
           }
           FragmentNavigatorKt.transactionInternal(transaction, true, onShown);
           // The commit is made with state loss allowed, so it does not throw if the activity has
           // already saved its state.
           transaction.commitAllowingStateLoss();
       } else if (!Intrinsics.areEqual(viewState, SurveyViewState.HiddenState.INSTANCE)) {
           if (!Intrinsics.areEqual(viewState, SurveyViewState.DefaultState.INSTANCE)) {
               if (Intrinsics.areEqual(viewState, SurveyViewState.LowConnectionState.INSTANCE)) {
                   KProperty<Object>[] properties = TakeSurveyFragment.properties;
                   ((TextView) this.surveyFragment.findCachedView(R.id.noNetworkTextView)).setText(this.surveyFragment.getString(R.string.low_connection));
                   TextView view = (TextView) this.surveyFragment.findCachedView(R.id.noNetworkTextView);
                   Intrinsics.e("noNetworkTextView", view);
                   ViewUtilsKt.showThenHideForFragment(this.surveyFragment, view);
               } else if (Intrinsics.areEqual(viewState, SurveyViewState.NoConnectionState.INSTANCE)) {
                   KProperty<Object>[] properties = TakeSurveyFragment.properties;
                   ((TextView) this.surveyFragment.findCachedView(R.id.noNetworkTextView)).setText(this.surveyFragment.getString(R.string.no_internet));
                   TextView view = (TextView) this.surveyFragment.findCachedView(R.id.noNetworkTextView);
                   Intrinsics.e("noNetworkTextView", view);
                   ViewUtilsKt.showThenHideForFragment(this.surveyFragment, view);
               } else if (Intrinsics.areEqual(viewState, SurveyViewState.LoadingState.INSTANCE)) {
                   KProperty<Object>[] properties = TakeSurveyFragment.properties;
                   ProgressView view = (ProgressView) this.surveyFragment.findCachedView(R.id.progressContainerView);
                   view.getClass();
                   // Loading only shows the progress view. hideProgress is called again when an
                   // error, loaded, finished or hidden state arrives.
                   ViewUtilsKt.show(view);
               }
           }
       } else {
           KProperty<Object>[] properties = TakeSurveyFragment.properties;
           this.surveyFragment.hideProgress();
       }
       return Unit.INSTANCE;
   }

   public SurveyStateObserver(TakeSurveyFragment fragment) {
       super(1);
       this.surveyFragment = fragment;
   }
}

/*
 * Subscribes the group screen's fragment to its view model's state and turns each state into view
 * changes. The coroutine body does one thing: it registers a StateRenderer, tied to the fragment's
 * view lifecycle owner. StateRenderer shows or hides the progress view and the connection banner.
 * For a loaded group it also fills the title, name, project, outcome, buttons and member grid, and
 * stores the group in fragment.content. Swipe-to-refresh sets Loading and launches
 * refreshGroupData for the group that was last shown.
 */
package app.groups.explore;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import app.group.model.Group2;
import app.group.model.GroupUser;
import app.group.model.GroupUserWrapper;
import app.group.ui.GroupMemberAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import app.intent.ViewUtilsKt;
import app.request.RequestType;
import app.util.AppHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the group screen's setUpListeners: it subscribes the fragment to the view
 * model's state for the lifetime of the view. A loaded group fills the screen and binds its actions.
 */
@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment$setUpListeners$1", f = "ExploreGroupFragment.kt", l = {}, m = "invokeSuspend")
public final class ListenersSetupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed on unchanged to every copy that create makes.
    public final ExploreGroupFragment fragment;

    // Arity 2 matches the (scope, continuation) pair that invoke receives.
    public ListenersSetupCollector(ExploreGroupFragment fragment, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to the new continuation. The value argument is
        // ignored.
        return (Continuation) new ListenersSetupCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so this returns Unit straight away.
        return ((ListenersSetupCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a failure is passed in as the resume value, it is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        // The observer is bound to the view's lifecycle owner, not the fragment's, so each new
        // view of the fragment gets its own subscription.
        fragment.getViewModel().state.observe(fragment.getViewLifecycleOwner(), new StateRenderer(fragment));
        return Unit.INSTANCE;
    }

    /**
     * Turns each ViewState into view changes on the fragment.
     */
    public static final class StateRenderer implements Observer<ExploreGroupViewModel.ViewState> {
        public final ExploreGroupFragment fragment;

        public StateRenderer(ExploreGroupFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(ExploreGroupViewModel.ViewState state) {
            // Every state except Loading and LowConnectionState hides the progress view. Loading
            // shows it and leaves it up until a later state arrives.
            if (state instanceof ExploreGroupViewModel.ViewState.GroupLoaded) {
                fragment.hideLoading();
                showGroup(((ExploreGroupViewModel.ViewState.GroupLoaded) state).group);
            } else if (state == ExploreGroupViewModel.ViewState.Loading.INSTANCE) {
                ViewUtilsKt.show((ProgressView) fragment.findCachedView(R.id.progressContainerView));
            } else if (state == ExploreGroupViewModel.ViewState.Deleted.INSTANCE) {
                fragment.hideLoading();
                // A deleted group closes the screen through the activity's back handling.
                fragment.requireActivity().onBackPressed();
            } else if (state instanceof ExploreGroupViewModel.ViewState.ErrorState) {
                fragment.hideLoading();
                AppHelper.showFragmentDialog$default(fragment, ((ExploreGroupViewModel.ViewState.ErrorState) state).message, fragment.getString(R.string.ok), null, null, 121);
            } else if (state == ExploreGroupViewModel.ViewState.NoConnectionState.INSTANCE || state == ExploreGroupViewModel.ViewState.LowConnectionState.INSTANCE) {
                // Only the no-connection case hides the progress view; low connection leaves it as
                // it was. Both cases reuse one banner and differ only in its text.
                boolean noConnection = state == ExploreGroupViewModel.ViewState.NoConnectionState.INSTANCE;
                if (noConnection) {
                    fragment.hideLoading();
                }
                TextView banner = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
                banner.setText(fragment.getString(noConnection ? R.string.no_internet : R.string.low_connection));
                ViewUtilsKt.showThenHideForFragment(fragment, banner);
            } else {
                fragment.hideLoading();
            }
        }

        /**
         * Runs on every GroupLoaded, so each click and refresh listener is replaced by one that
         * holds the newest group.
         */
        private void showGroup(Group2 group) {
            fragment.content = group;
            ((TextView) ((AppToolbar) fragment.findCachedView(R.id.appToolbar)).findViewCached(R.id.title)).setText(group.groupName);
            TextView groupName = (TextView) fragment.findCachedView(R.id.groupNameTextView);
            if (group.isOwner) {
                // The owner's group name ends in an "Edit" link to the edit screen.
                groupName.setText(fragment.buildSpannedLabel(group.groupName + " ", 0.7F, new OpenCreateEditGroupAction(group, fragment)));
                // Without LinkMovementMethod, the clickable span in the label would not react to
                // taps.
                groupName.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                groupName.setText(group.groupName);
            }
            ((TextView) fragment.findCachedView(R.id.projectNameTextView)).setText(group.projectName);
            ((TextView) fragment.findCachedView(R.id.outcomeTextView)).setText(group.outcome);

            // The survey button launches, takes or closes the pulse (SurveyOrCloseAction decides).
            TextView surveyButton = (TextView) fragment.findCachedView(R.id.surveyButton);
            // True when the group has a pulse, whether or not it has been answered.
            boolean hasSurvey = group.survey != null;
            if (group.isOwner) {
                // The owner's label works like this: no survey gives launch, a passed survey gives
                // close, and an unpassed survey gives take. For example, survey set with
                // surveyPassed false gives take_genius_pulse.
                surveyButton.setText(!hasSurvey ? R.string.launch_genius_pulse : group.surveyPassed ? R.string.close_genius_pulse : R.string.take_genius_pulse);
                surveyButton.setVisibility(View.VISIBLE);
            } else {
                surveyButton.setText(R.string.take_genius_pulse);
                // Members see the button only while a survey exists that they have not passed. For
                // example, surveyPassed true hides it.
                surveyButton.setVisibility(hasSurvey && !group.surveyPassed ? View.VISIBLE : View.GONE);
            }
            ViewUtilsKt.setDebouncedClickListener(surveyButton, new SurveyOrCloseAction(group, fragment));
            // An owner who has not answered yet can still close the running pulse.
            TextView closeButton = (TextView) fragment.findCachedView(R.id.closeGeniusPulseButton);
            // This is exactly the owner case in which the survey button reads "take", so the owner
            // then has both choices.
            closeButton.setVisibility(group.isOwner && hasSurvey && !group.surveyPassed ? View.VISIBLE : View.GONE);
            ViewUtilsKt.setDebouncedClickListener(closeButton, new CloseSurveyDialogAction(group, fragment));

            View inviteButton = fragment.findCachedView(R.id.inviteButton);
            // Only owners see Invite. The leave and delete buttons below get listeners whatever
            // the role.
            inviteButton.setVisibility(group.isOwner ? View.VISIBLE : View.GONE);
            ViewUtilsKt.setDebouncedClickListener(inviteButton, new OpenInviteGroupAction(group, fragment));
            // Invoked right away, not on a click.
            new ShowGroupButtonsAction(group, fragment).invoke();
            ViewUtilsKt.setDebouncedClickListener(fragment.findCachedView(R.id.leaveGroupButton), new LeaveGroupDialogAction(fragment));
            ViewUtilsKt.setDebouncedClickListener(fragment.findCachedView(R.id.deleteGroupButton), new DeleteGroupDialogAction(fragment));

            // The members row: the members' avatars; its "+n" cell and "View all" open the members screen.
            ArrayList<GroupUserWrapper> members = new ArrayList<>();
            // Each member is marked as responded when their memberId is in the survey's
            // respondedMemberIds. With no survey, every member is unmarked.
            for (GroupUser user : group.groupMembers) {
                members.add(new GroupUserWrapper(user, group.survey != null && group.survey.respondedMemberIds.contains(user.memberId), new ArrayList<>()));
            }
            // The adapter gets the full member count, and its callback opens the members list.
            GroupMemberAdapter membersAdapter = new GroupMemberAdapter(members.size(), () -> { new ShowMembersListAction(fragment).invoke(); return Unit.INSTANCE; });
            RecyclerView membersRecyclerView = (RecyclerView) fragment.findCachedView(R.id.membersRecyclerView);
            // Six avatar columns per row.
            membersRecyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 6));
            membersRecyclerView.setAdapter(membersAdapter);
            membersAdapter.submitList(members);
            ViewUtilsKt.setDebouncedClickListener(fragment.findCachedView(R.id.viewAllTextView), new ShowMembersFragmentAction(fragment));

            ExploreGroupViewModel viewModel = fragment.getViewModel();
            ((AppSwipeRefreshLayout) fragment.findCachedView(R.id.swipeRefreshLayout)).setOnRefreshListener(() -> {
                // Loading is set before the request starts so that the spinner shows at once. The
                // captured group is the one shown when this listener was set.
                viewModel.state.setValue(ExploreGroupViewModel.ViewState.Loading.INSTANCE);
                // The refresh runs under GET_USER_GROUPS, so a failure reaches onError with that
                // block key.
                viewModel.launchWithBgContext(RequestType.GET_USER_GROUPS, (scope, completion) -> RefreshGroupDataCoroutineKt.refreshGroupData(viewModel, group, (Continuation) completion));
            });
        }
    }
}

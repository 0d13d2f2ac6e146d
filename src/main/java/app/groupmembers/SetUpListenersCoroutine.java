/*
 * Registers the group members screen's state observer: invokeSuspend runs once as a coroutine body
 * without suspending and subscribes to the view model's state LiveData against the fragment's view
 * lifecycle owner. The observer maps each GroupMembersState to view changes. A new member list
 * goes through a DiffUtil pass into the expandable adapter, after which the adapter's
 * ExpandableList is replaced and at most one group is expanded again. Error, Empty and Members
 * hide the progress view, Refreshing shows it, and Saved or Removed navigate back.
 */
package app.groupmembers;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import app.accomplishments.FunctionObserver;
import app.group.model.GroupUserWrapper;
import app.group.ui.GroupOwnerActionsDelegate;
import app.intent.ViewUtilsKt;
import app.ui.adapter2.AdapterUpdateCallback;
import app.ui.adapter2.ItemDiffCallback;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.members_owner_view.GroupMembersFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KProperty;

/**
 * Coroutine body bound to one fragment; each create() call yields a fresh instance for the same
 * fragment, and f() creates one and runs it.
 */
@rh.e_2(c = "com.dravilix.genius.presentation.screen.groups.explore.members_owner_view.GroupMembersFragment$setUpListeners$1", f = "GroupMembersFragment.kt", l = {}, m = "invokeSuspend")
public final class SetUpListenersCoroutine extends rh.i_2 implements wh.p_2<Object, Object, Object> {
    public final GroupMembersFragment fragment;

    @Override
    public final Object f(Object scope, Object continuation) {
        // Builds a new instance for this scope and continuation and runs its body at once, passing
        // lh.j_2.a as the resume value.
        return ((SetUpListenersCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(lh.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any observer is registered.
        kotlin.ResultKt.throwOnFailure(obj);
        KProperty<Object>[] callbacksKPropertyArr = GroupMembersFragment.delegatedProperties;
        GroupMembersFragment groupMembersFragment = this.fragment;
        androidx.lifecycle.LiveData liveData = groupMembersFragment.getViewModel().state;
        // Observing with the view lifecycle owner ties the subscription to the fragment's view, so
        // updates stop once the view is destroyed and the findCachedView lookups below run while
        // views exist.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = groupMembersFragment.getViewLifecycleOwner();
        FunctionObserver functionObserverObserve = new FunctionObserver(new wh.l_2() {
            @Override
            public final Object invoke(Object obj) {
                GroupMembersViewModel.GroupMembersState state = (GroupMembersViewModel.GroupMembersState) obj;
                GroupMembersFragment groupMembersFragment2 = fragment;
                // Error hides the progress view and shows a dialog with the state's message and
                // the OK label.
                if (state instanceof GroupMembersViewModel.GroupMembersState.Error) {
                    String msg = ((GroupMembersViewModel.GroupMembersState.Error) state).message;
                    KProperty<Object>[] callbacksKPropertyArr2 = GroupMembersFragment.delegatedProperties;
                    ProgressView progressContainerView = (ProgressView) groupMembersFragment2.findCachedView(R.id.progressContainerView);
                    xh.i_2.e("progressContainerView", progressContainerView);
                    ViewUtilsKt.hide(progressContainerView);
                    String ok = groupMembersFragment2.getString(R.string.ok);
                    xh.i_2.e("getString(R.string.ok)", ok);
                    AppHelper.showFragmentDialog(groupMembersFragment2, msg, ok, null, null, 121);
                } else if (state instanceof GroupMembersViewModel.GroupMembersState.Members) {
                    ProgressView progressContainerView2;
                    List<GroupUserWrapper> members = ((GroupMembersViewModel.GroupMembersState.Members) state).members;
                    // Only a non-empty list hides the no-result text; an empty list leaves
                    // whatever a preceding Search state showed.
                    if (!members.isEmpty()) {
                        TextView noResultTextView = (TextView) groupMembersFragment2.findCachedView(R.id.noResultTextView);
                        xh.i_2.e("noResultTextView", noResultTextView);
                        ViewUtilsKt.hide(noResultTextView);
                    }
                    GroupOwnerActionsDelegate adapter = groupMembersFragment2.adapter;
                    // Without an adapter the list update is skipped, but the progress view is
                    // still hidden below.
                    if (adapter != null) {
                        List<ExpandableGroup> list = (List<ExpandableGroup>) adapter.expandableList.groups;
                        xh.i_2.e("expandableList.groups", list);
                        // Diffs the incoming members against the adapter's current groups and
                        // dispatches the changes to the adapter and its RecyclerView before the
                        // backing list is swapped.
                        DiffUtil.Callback callback = new ItemDiffCallback(members, list);
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, true);
                        RecyclerView recyclerView = adapter.getRecyclerView();
                        diffResult.dispatchUpdatesTo(new AdapterUpdateCallback(adapter, recyclerView));
                        List<ExpandableGroup> list2 = (List<ExpandableGroup>) adapter.expandableList.groups;
                        xh.i_2.e("groups", list2);
                        int index = 0;
                        // Collapses each currently expanded group by toggling its flattened index;
                        // a failure from toggleGroup is caught and dropped, so the loop moves on
                        // to the next group.
                        for (Object next : list2) {
                            int index2 = index + 1;
                            // index only grows from zero, so it turns negative only on int
                            // overflow, which throws.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (adapter.isGroupExpanded((ExpandableGroup) next)) {
                                try {
                                    adapter.toggleGroup(adapter.expandableList.getFlattenedGroupIndex(index));
                                } catch (Throwable th) {
                                    kotlin.ResultKt.createFailure(th);
                                }
                            }
                            index = index2;
                        }
                        // Remember the first expanded group so it can be expanded again in the new list
                        boolean[] zArr = adapter.expandableList.expandedGroupIndexes;
                        xh.i_2.e("expandableList.expandedGroupIndexes", zArr);
                        // Scans for the first true flag; index3 stays -1 when none is set, and
                        // flags [false, true, true] give 1.
                        int length = zArr.length;
                        int index3 = -1;
                        for (int index4 = 0; index4 < length; index4++) {
                            if (zArr[index4]) {
                                index3 = index4;
                                break;
                            }
                        }
                        boolean[] zArr2 = adapter.expandableList.expandedGroupIndexes;
                        xh.i_2.e("expandableList.expandedGroupIndexes", zArr2);
                        int index5 = 0;
                        // Clears each flag of the old list in place before that list is replaced.
                        for (boolean z : zArr2) {
                            adapter.expandableList.expandedGroupIndexes[index5] = false;
                            index5++;
                        }
                        // The new ExpandableList is built from the incoming members and becomes
                        // the adapter's list, so later toggles and lookups use it.
                        ExpandableList newGroupList = new ExpandableList(members);
                        adapter.expandableList = newGroupList;
                        if (index3 >= 0) {
                            boolean[] expandedGroupIndexes = newGroupList.expandedGroupIndexes;
                            xh.i_2.e("expandedGroupIndexes", expandedGroupIndexes);
                            // Expands the remembered index only if it fits the new list: with
                            // index3 = 2, a new list of three flags sets flags[2], while a list of
                            // two gives null and leaves all groups collapsed.
                            Boolean zValueOf = (index3 < 0 || index3 > expandedGroupIndexes.length + -1) ? null : Boolean.valueOf(expandedGroupIndexes[index3]);
                            if (zValueOf != null) {
                                expandedGroupIndexes[index3] = true;
                            }
                        }
                        // Full refresh after the list swap so rows pick up the new groups and
                        // expansion flags, on top of the diff updates dispatched earlier.
                        adapter.notifyDataSetChanged();
                    }
                    progressContainerView2 = (ProgressView) groupMembersFragment2.findCachedView(R.id.progressContainerView);
                    xh.i_2.e("progressContainerView", progressContainerView2);
                    ViewUtilsKt.hide(progressContainerView2);
                } else if (xh.i_2.a(state, GroupMembersViewModel.GroupMembersState.Empty.INSTANCE)) {
                    KProperty<Object>[] callbacksKPropertyArr2 = GroupMembersFragment.delegatedProperties;
                    ProgressView progressContainerView3 = (ProgressView) groupMembersFragment2.findCachedView(R.id.progressContainerView);
                    xh.i_2.e("progressContainerView", progressContainerView3);
                    ViewUtilsKt.hide(progressContainerView3);
                } else if (!xh.i_2.a(state, GroupMembersViewModel.GroupMembersState.Loading.INSTANCE)) {
                    // Idle and NoConnection use the same banner, differing only in its text,
                    // low_connection versus no_internet, which showThenHideForFragment displays.
                    if (xh.i_2.a(state, GroupMembersViewModel.GroupMembersState.Idle.INSTANCE)) {
                        KProperty<Object>[] callbacksKPropertyArr4 = GroupMembersFragment.delegatedProperties;
                        ((TextView) groupMembersFragment2.findCachedView(R.id.noNetworkTextView)).setText(groupMembersFragment2.getString(R.string.low_connection));
                        TextView noNetworkTextView = (TextView) groupMembersFragment2.findCachedView(R.id.noNetworkTextView);
                        xh.i_2.e("noNetworkTextView", noNetworkTextView);
                        ViewUtilsKt.showThenHideForFragment(groupMembersFragment2, noNetworkTextView);
                    } else if (xh.i_2.a(state, GroupMembersViewModel.GroupMembersState.NoConnection.INSTANCE)) {
                        KProperty<Object>[] callbacksKPropertyArr5 = GroupMembersFragment.delegatedProperties;
                        ((TextView) groupMembersFragment2.findCachedView(R.id.noNetworkTextView)).setText(groupMembersFragment2.getString(R.string.no_internet));
                        TextView noNetworkTextView2 = (TextView) groupMembersFragment2.findCachedView(R.id.noNetworkTextView);
                        xh.i_2.e("noNetworkTextView", noNetworkTextView2);
                        ViewUtilsKt.showThenHideForFragment(groupMembersFragment2, noNetworkTextView2);
                    } else if (xh.i_2.a(state, GroupMembersViewModel.GroupMembersState.Refreshing.INSTANCE)) {
                        KProperty<Object>[] callbacksKPropertyArr6 = GroupMembersFragment.delegatedProperties;
                        ProgressView progressContainerView5 = (ProgressView) groupMembersFragment2.findCachedView(R.id.progressContainerView);
                        xh.i_2.e("progressContainerView", progressContainerView5);
                        ViewUtilsKt.show(progressContainerView5);
                    } else if (xh.i_2.a(state, GroupMembersViewModel.GroupMembersState.Saved.INSTANCE) || xh.i_2.a(state, GroupMembersViewModel.GroupMembersState.Removed.INSTANCE)) {
                        groupMembersFragment2.requireActivity().onBackPressed();
                    } else if (state instanceof GroupMembersViewModel.GroupMembersState.Search) {
                        GroupMembersViewModel.GroupMembersState.Search search = (GroupMembersViewModel.GroupMembersState.Search) state;
                        // An empty query shows nothing, so clearing the search text does not
                        // display the no-result view.
                        boolean lambda = search.search.length() > 0;
                        if (lambda) {
                            TextView noResultTextView2 = (TextView) groupMembersFragment2.findCachedView(R.id.noResultTextView);
                            xh.i_2.e("noResultTextView", noResultTextView2);
                            ViewUtilsKt.show(noResultTextView2);
                            ((TextView) groupMembersFragment2.findCachedView(R.id.noResultTextView)).setText(search.search);
                        }
                    }
                }
                return lh.j_2.a;
            }
        }, 6);
        // Registers the observer; if state already holds a value, LiveData delivers it once the
        // owner becomes active.
        liveData.observe(viewLifecycleOwner, functionObserverObserve);
        return lh.j_2.a;
    }

    // Stores the fragment that the observer reads views and the view model from; the continuation
    // goes to the base class.
    public SetUpListenersCoroutine(GroupMembersFragment groupMembersFragment, Continuation<? super SetUpListenersCoroutine> continuation) {
        super(continuation);
        this.fragment = groupMembersFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetUpListenersCoroutine(this.fragment, (Continuation) continuation);
    }
}

/*
 * Keeps the screen state in a LiveData that starts at IdleState. Coroutines post a LoadedState
 * carrying a group taken from GroupRepo, and ResultStateObserver draws it.
 */
package app.groupresults;

import androidx.lifecycle.MutableLiveData;

import base.viewmodel.BaseViewModel;

import app.group.model.Group2;

import xh.Intrinsics;

import app.group.repository.GroupRepo;

public final class GroupResultsViewModel extends BaseViewModel {
    public final GroupRepo groupRepo;
    public final MutableLiveData<ViewState> state;

    public GroupResultsViewModel(GroupRepo groupRepo) {
        super();
        Intrinsics.f("groupRepo", groupRepo);
        this.groupRepo = groupRepo;
        // Starting with IdleState means observers receive a value as soon as they subscribe;
        // ResultStateObserver ignores it until a LoadedState arrives.
        this.state = new MutableLiveData<>(ViewState.IdleState.INSTANCE);
    }

    public static abstract class ViewState {

        public static final class IdleState extends ViewState {
            /**
             * Single shared instance, since IdleState holds no data.
             */
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class LoadedState extends ViewState {
            /**
             * May be null; the observer treats a null group the same as one with no results.
             */
            public final Group2 groupResult;

            public LoadedState(Group2 group2) {
                this.groupResult = group2;
            }
        }
    }
}

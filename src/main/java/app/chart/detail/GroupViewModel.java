package app.chart.detail;

import androidx.lifecycle.x_2;

import app.group.model.Group2;
import app.group.repository.GroupRepo;

import base.viewmodel.BaseViewModel;

/**
 * Holds the [GroupRepo] and exposes the current group state (loading or loaded),
 * starting in the loading state.
 *
 * @property groupRepo The [GroupRepo] instance.
 */
public final class GroupViewModel extends BaseViewModel {
    public final GroupRepo groupRepo;
    public final x_2<GroupViewModel.GroupState> groupState;

    public GroupViewModel(GroupRepo groupRepo) {
        super();
        xh.i_2.f("groupRepo", groupRepo);
        this.groupRepo = groupRepo;
        // Starts with the single Loading instance, so observers see loading before any group
        // arrives.
        this.groupState = new x_2<>(GroupViewModel.GroupState.Loading.INSTANCE);
    }

    /**
     * Represents the possible states of a group's data.
     */
    public abstract static class GroupState {
        /**
         * Represents the state when a [Group2] is loaded.
         *
         * @property group The [Group2] object that was loaded.
         */
        public static final class Loaded extends GroupViewModel.GroupState {
            public final Group2 group;

            public Loaded(Group2 group) {
                this.group = group;
            }
        }

        /**
         * Represents the loading state of group data.
         */
        public static final class Loading extends GroupViewModel.GroupState {
            /**
             * One shared instance, so a loading state can be matched by identity.
             */
            public static final GroupViewModel.GroupState.Loading INSTANCE = new GroupViewModel.GroupState.Loading();
        }
    }
}

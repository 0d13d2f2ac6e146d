package app.groupjoin;

import androidx.lifecycle.MutableLiveData;

import app.exception.AppException;
import app.group.model.Group2;
import app.group.repository.GroupRepo;
import app.network.monitor.NetworkManager;
import app.request.RequestType;
import base.viewmodel.BaseViewModel;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import kotlin.Unit;

/**
 * View model for the group join screen. Every outcome is reported by replacing the value of state,
 * which starts as IdleState.
 */
public final class GroupJoinViewModel extends BaseViewModel {

    /**
     * Holds the current UI state of the group join screen.
     */
    public final MutableLiveData<GroupJoinState> state;

    public final GroupRepo groupRepo;

    public GroupJoinViewModel(GroupRepo groupRepo, NetworkManager networkManager) {
        this.groupRepo = groupRepo;
        this.state = new MutableLiveData<>(GroupJoinState.IdleState.INSTANCE);

        // The listener ignores requestType, so any request it is told about moves the screen to
        // JoinedState, not only a join.
        this.getRequestHandler().setOnBlockExpired(requestType -> {
            state.setValue(GroupJoinState.JoinedState.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onError(RequestType requestType, AppException exception) {
        // A missing connection is recognised from the wrapped cause in exception.exception, not
        // from the AppException itself. It gets its own state with no message.
        if (exception.exception instanceof NoConnectionException) {
            state.setValue(GroupJoinState.NoNetworkState.INSTANCE);
        } else {
            state.setValue(new GroupJoinState.ErrorState(exception.message));
        }
        // For every request except JOIN_GROUP, the error or no-network state is followed at once
        // by FinishedState, so observers see two values in a row. A failed join stays on the error
        // state.
        if (requestType != RequestType.JOIN_GROUP) {
            state.setValue(GroupJoinState.FinishedState.INSTANCE);
        }
    }

    /**
     * Base class representing all possible UI states of the group join screen.
     */
    public static abstract class GroupJoinState {

        /**
         * UI state indicating no action is currently taking place.
         */
        public static final class IdleState extends GroupJoinState {

            /**
             * Singleton instance of {@link IdleState}.
             */
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class LoadingState extends GroupJoinState {

            /**
             * Singleton instance of {@link LoadingState}.
             */
            public static final LoadingState INSTANCE = new LoadingState();
        }

        /**
         * UI state indicating that an operation has failed.
         *
         * @property message a human-readable error message to be shown to the user
         */
        public static final class ErrorState extends GroupJoinState {

            /**
             * A human-readable error message to be presented in the UI.
             */
            public final String message;

            /**
             * Creates a new {@link ErrorState} with a given message.
             *
             * @param message the error message to show to the user
             */
            public ErrorState(String message) {
                this.message = message;
            }
        }

        /**
         * UI state carrying a group.
         *
         * @property group the group
         */
        public static final class GroupLoadedState extends GroupJoinState {

            /**
             * The group held by this state.
             */
            public final Group2 group;

            /**
             * Creates a new {@link GroupLoadedState} with the provided group.
             *
             * @param group the group object
             */
            public GroupLoadedState(Group2 group) {
                this.group = group;
            }
        }

        /**
         * UI state set by the request listener.
         */
        public static final class JoinedState extends GroupJoinState {

            /**
             * Singleton instance of {@link JoinedState}.
             */
            public static final JoinedState INSTANCE = new JoinedState();
        }

        /**
         * UI state set after a failed request other than joining the group.
         */
        public static final class FinishedState extends GroupJoinState {

            /**
             * Singleton instance of {@link FinishedState}.
             */
            public static final FinishedState INSTANCE = new FinishedState();
        }

        /**
         * UI state for a request that failed because there is no connection.
         */
        public static final class NoNetworkState extends GroupJoinState {

            public static final NoNetworkState INSTANCE = new NoNetworkState();
        }


    }
}

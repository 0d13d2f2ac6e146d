/*
 * View model for joining a group. It holds the screen state, which starts at InitialState. It maps
 * failures: no connection becomes NoInternetState, a wrong pin becomes WrongPinState, and any
 * other error becomes ErrorState with the error's message. The constructor registers a
 * request-handler callback that posts LowConnectionState. JoinGroupSubmitAction starts the
 * request, and the fragment observes this state through JoinGroupStateHandler.
 */
package join_group;

import app.group.model.Group2;

import androidx.lifecycle.x_2;

import com.dravilix.genius.data.exceptions.NoConnectionException;
import com.dravilix.genius.data.exceptions.WrongGroupPinException;

import app.request.RequestType;

import app.network.monitor.NetworkManager;

import app.exception.AppException;

import lh.Unit;

import app.group.repository.GroupRepo;

import base.viewmodel.BaseViewModel;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class JoinGroupViewModel extends BaseViewModel {
    public final GroupRepo groupRepo;
    /**
     * Starts at InitialState, which JoinGroupStateHandler leaves unrendered, so the screen shows
     * nothing extra until the first request updates it.
     */
    public final x_2<JoinGroupState> state;

    /**
     * States without data are singletons matched against INSTANCE; ErrorState, GroupJoinedState
     * and WrongPinState are new objects each time and matched by type.
     */
    public static abstract class JoinGroupState {

        /**
         * The message must be non-null; the constructor checks it, and the handler shows it in a
         * dialog.
         */
        public static final class ErrorState extends JoinGroupState {
            public final String message;

            public ErrorState(String message) {
                Intrinsics.checkNotNullParameter("message", message);
                this.message = message;
            }
        }

        public static final class GroupJoinedState extends JoinGroupState {
            /**
             * The handler reads groupId from this group to pass to ExploreGroupFragment.
             */
            public final Group2 group;

            public GroupJoinedState(Group2 group) {
                Intrinsics.checkNotNullParameter("group", group);
                this.group = group;
            }
        }

        public static final class InitialState extends JoinGroupState {
            public static final InitialState INSTANCE = new InitialState();
        }

        public static final class LoadingState extends JoinGroupState {
            public static final LoadingState INSTANCE = new LoadingState();
        }

        public static final class ProgressHiddenState extends JoinGroupState {
            public static final ProgressHiddenState INSTANCE = new ProgressHiddenState();
        }

        /**
         * A new instance is made per wrong pin, and the handler matches it with instanceof, so
         * repeated failures each arrive as a distinct object.
         */
        public static final class WrongPinState extends JoinGroupState {
            // Carries no data.
            public WrongPinState() {
            }
        }

        public static final class LowConnectionState extends JoinGroupState {
            public static final LowConnectionState INSTANCE = new LowConnectionState();
        }

        public static final class NoInternetState extends JoinGroupState {
            public static final NoInternetState INSTANCE = new NoInternetState();
        }
    }

    public JoinGroupViewModel(GroupRepo groupRepo, NetworkManager networkManager) {
        Intrinsics.checkNotNullParameter("groupRepo", groupRepo);
        Intrinsics.checkNotNullParameter("networkManager", networkManager);
        this.groupRepo = groupRepo;
        this.state = new x_2<>(JoinGroupState.InitialState.INSTANCE);
        // Posts the low-connection state whenever the request handler calls back.
        final class LowConnectionCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object requestType) {
                // The request type is only checked for null; every request type leads to the same
                // LowConnectionState.
                Intrinsics.checkNotNullParameter("it", (RequestType) requestType);
                JoinGroupViewModel.this.state.i(JoinGroupState.LowConnectionState.INSTANCE);
                return Unit.INSTANCE;
            }

            public LowConnectionCallback() {
                super(1);
            }
        }
        // Registered in the constructor, so low-connection reporting covers every request this
        // view model launches.
        getRequestHandler().setOnBlockExpired(new LowConnectionCallback());
    }

    @Override
    public final void onError(RequestType requestType, AppException appException) {
        JoinGroupState joinGroupState;
        // Only the wrapped exception's type decides the state. For example, a
        // WrongGroupPinException yields a WrongPinState, which recolours the pass-code view.
        Exception exception = appException.exception;
        if (exception instanceof NoConnectionException) {
            joinGroupState = JoinGroupState.NoInternetState.INSTANCE;
        } else if (exception instanceof WrongGroupPinException) {
            joinGroupState = new JoinGroupState.WrongPinState();
        } else {
            // The fallback uses the AppException's own message, which ErrorState requires to be
            // non-null.
            joinGroupState = new JoinGroupState.ErrorState(appException.message);
        }
        // Posts the result the same way the low-connection callback does, so the fragment renders
        // both through the same handler.
        this.state.i(joinGroupState);
    }
}

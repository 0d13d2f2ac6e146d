/*
 * Holds the state of an accomplishment screen in a MutableLiveData and turns request failures into
 * state values. The repository is kept in a public field, and the state starts at IdleState.
 * onError overrides the base class method and, for an edit request, replaces the state with
 * NoConnectionState or a new ErrorState. Every state except ErrorState is a shared singleton, so
 * those states can be matched by identity, while ErrorState must be matched by type.
 */
package accomplishment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.exception.AppException;
import app.repository.AccomplishmentRepo;

import base.viewmodel.BaseViewModel;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import xh.Intrinsics;

import app.request.RequestType;

public final class AccomplishmentViewModel extends BaseViewModel {

    public final AccomplishmentRepo accomplishmentRepo;
    public final MutableLiveData<AccomplishmentState> state;

    @Override
    public final void onError(RequestType requestType, AppException appException) {
        // Only EDIT_ACCOMPLISHMENT failures change the state. Errors for any other request type
        // fall to default and leave the current state as it was.
        switch (requestType) {
            case EDIT_ACCOMPLISHMENT:
                // The wrapped cause is tested, not appException itself, so a missing network shows
                // its own state instead of the error message text.
                if (appException.exception instanceof NoConnectionException) {
                    this.state.setValue(AccomplishmentState.NoConnectionState.INSTANCE);
                    break;
                } else {
                    this.state.setValue(new AccomplishmentState.ErrorState(appException.message));
                    break;
                }
            default:
                break;
        }
    }

    public AccomplishmentViewModel(AccomplishmentRepo accomplishmentRepo) {
        Intrinsics.f("accomplishmentRepo", accomplishmentRepo);
        this.accomplishmentRepo = accomplishmentRepo;
        // Because the holder is built with IdleState, an observer that subscribes before any
        // request still receives a non-null value at once.
        this.state = new MutableLiveData<>(AccomplishmentState.IdleState.INSTANCE);
    }

    public abstract static class AccomplishmentState {

        public static final class CompletedState extends AccomplishmentState {
            public static final CompletedState INSTANCE = new CompletedState();
        }

        public static final class DismissedState extends AccomplishmentState {
            public static final DismissedState INSTANCE = new DismissedState();
        }

        public static final class IdleState extends AccomplishmentState {
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class NoConnectionState extends AccomplishmentState {
            public static final NoConnectionState INSTANCE = new NoConnectionState();
        }

        /**
         * A new ErrorState is built for each failure so it carries that failure's message. Compare
         * it with instanceof, not with ==.
         */
        public static final class ErrorState extends AccomplishmentState {
            public final String message;

            public ErrorState(String message) {
                super();
                Intrinsics.f("message", message);
                this.message = message;
            }
        }

        public static final class LoadingState extends AccomplishmentState {
            public static final LoadingState INSTANCE = new LoadingState();
        }

        public static final class SuccessState extends AccomplishmentState {
            public static final SuccessState INSTANCE = new SuccessState();
        }
    }
}

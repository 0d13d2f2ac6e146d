/*
 * Holds the outcome screen's state, starting at IdleState, and turns request failures into states.
 * Every state except ErrorState offers one shared instance; ErrorState carries the failure
 * message. onError reacts only to EDIT_OUTCOME failures: a NoConnectionException cause gives
 * OfflineState, and any other cause gives an ErrorState holding the exception's message.
 */
package outcome;

import androidx.lifecycle.x_2;

import app.exception.AppException;
import app.repository.OutcomeRepo;
import base.viewmodel.BaseViewModel;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import app.request.RequestType;

import xh.i_2;

public final class OutcomeViewModel extends BaseViewModel {

    public abstract static class OutcomeState {

        public static final class ErrorState extends OutcomeState {

            public final String message;

            public ErrorState(String message) {
                i_2.f("message", message);
                this.message = message;
            }
        }

        public static final class IdleState extends OutcomeState {

            public static final IdleState instance = new IdleState();
        }

        public static final class LoadingState extends OutcomeState {

            public static final LoadingState instance = new LoadingState();
        }

        public static final class SavedState extends OutcomeState {

            public static final SavedState instance = new SavedState();
        }

        public static final class RetryState extends OutcomeState {

            public static final RetryState instance = new RetryState();
        }

        public static final class OfflineState extends OutcomeState {

            public static final OfflineState instance = new OfflineState();
        }

        public static final class CompletedState extends OutcomeState {

            public static final CompletedState instance = new CompletedState();
        }
    }

    /**
     * Starts at IdleState and is written through i, both by onError and by CompletedStateLambda.
     */
    public final x_2<OutcomeState> state;

    public final OutcomeRepo outcomeRepo;

    public OutcomeViewModel(OutcomeRepo outcomeRepo) {
        i_2.f("outcomeRepo", outcomeRepo);
        this.outcomeRepo = outcomeRepo;
        this.state = new x_2<>(OutcomeState.IdleState.instance);
    }

    @Override
    public final void onError(RequestType requestType, AppException appException) {
        switch (requestType) {
            case EDIT_OUTCOME:
                // Being offline is decided by the type of the wrapped exception, not by the
                // message, so a NoConnectionException gives OfflineState whatever message it has.
                this.state.i(
                        (appException.exception instanceof NoConnectionException)
                                ? OutcomeState.OfflineState.instance
                                : new OutcomeState.ErrorState(appException.message));
                return;
            // Failures of any other request type leave the state unchanged.
            default:
                return;
        }
    }
}

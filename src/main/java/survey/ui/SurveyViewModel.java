/*
 * View model for taking a survey. It keeps the group repository and a state holder of
 * SurveyViewState values that starts at DefaultState. The constructor registers a listener on the
 * request handler's block-expired hook that hands LowConnectionState to the state holder. onError
 * maps every failed request to NoConnectionState when the cause is a NoConnectionException, and to
 * an ErrorState with the error's message otherwise. ErrorState, FinishedState and
 * SurveyLoadedState carry a message, a score or a group; every other state is a shared singleton.
 */
package survey.ui;

import androidx.lifecycle.x_2;

import app.exception.AppException;
import app.group.model.Group2;
import app.group.repository.GroupRepo;

import base.viewmodel.BaseViewModel;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import kotlin.Unit;
import app.function.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.request.RequestType;

public final class SurveyViewModel extends  BaseViewModel{
    public final GroupRepo groupRepo;
    public final x_2<SurveyViewState> state;

    public SurveyViewModel(GroupRepo groupRepo) {
        Intrinsics.f("groupRepo", groupRepo);
        this.groupRepo = groupRepo;
        this.state = new x_2<>(SurveyViewState.DefaultState.INSTANCE);
        // Shows the low connection notice when a request is reported as slow
        final class LowConnectionListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // The request type is cast but not otherwise used, so every expired request
                // produces the same state.
                Intrinsics.f("it", (RequestType) obj);
                SurveyViewModel.this.state.i(SurveyViewState.LowConnectionState.INSTANCE);
                return Unit.INSTANCE;
            }

            LowConnectionListener() {
                super(1);
            }
        }
        // The listener is registered in the constructor, before any request can be launched
        // through this instance.
        getRequestHandler().setOnBlockExpired(new LowConnectionListener());
    }

    public abstract static class SurveyViewState {
        public static final class DefaultState extends SurveyViewState {
            public static final DefaultState INSTANCE = new DefaultState();
        }

        public static final class HiddenState extends SurveyViewState {
            public static final HiddenState INSTANCE = new HiddenState();
        }

        public static final class LoadingState extends SurveyViewState {
            public static final LoadingState INSTANCE = new LoadingState();
        }

        public static final class NoConnectionState extends SurveyViewState {
            public static final NoConnectionState INSTANCE = new NoConnectionState();
        }

        public static final class LowConnectionState extends SurveyViewState {
            public static final LowConnectionState INSTANCE = new LowConnectionState();
        }

        public static final class ErrorState extends SurveyViewState {
            public final String message;

            public ErrorState(String message) {
                super();
                Intrinsics.f("message", message);
                this.message = message;
            }
        }

        /**
         * The score is a primitive float, so a finished state always has a numeric value and never
         * null.
         */
        public static final class FinishedState extends SurveyViewState {
            public final float score;

            public FinishedState(float score) {
                this.score = score;
            }
        }

        /**
         * The carried group's survey may be null, and the observer substitutes an empty question
         * list in that case.
         */
        public static final class SurveyLoadedState extends SurveyViewState {
            public final Group2 survey;

            public SurveyLoadedState(Group2 survey) {
                this.survey = survey;
            }

        }
    }

    @Override
    public final void onError(RequestType requestType, AppException error) {
            // Unlike onError in the accomplishment view model, this ignores requestType, so
            // SUBMIT_SURVEY failures are mapped the same way as failures of any other request.
            boolean isNoConnection = error.exception instanceof NoConnectionException;
            SurveyViewState value = isNoConnection ? SurveyViewState.NoConnectionState.INSTANCE : new SurveyViewState.ErrorState(error.message);
            state.i(value);
    }

}

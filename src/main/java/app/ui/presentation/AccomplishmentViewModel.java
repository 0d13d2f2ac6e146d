/*
 * Exposes the accomplishment screen state as LiveData of UiState, starting at IdleState. onError
 * handles only ADD_ACCOMPLISHMENT: a NoConnectionException cause gives NoConnectionState, and any
 * other cause gives an ErrorState with the message. AccomplishmentAddedHandler writes AddedState
 * to the same LiveData.
 */
package app.ui.presentation;

import androidx.lifecycle.MutableLiveData;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import app.exception.AppException;
import app.repository.AccomplishmentRepo;
import app.request.RequestType;

import base.viewmodel.BaseViewModel;

import xh.i_2;

public final class AccomplishmentViewModel extends BaseViewModel {

    /**
     * Observers get each value that setValue posts. LiveData requires setValue to run on the main
     * thread.
     */
    public final MutableLiveData<AccomplishmentViewModel.UiState> state;
    public final AccomplishmentRepo accomplishmentRepo;

    public AccomplishmentViewModel(AccomplishmentRepo accomplishmentRepo) {
        super();
        i_2.f("accomplishmentRepo", accomplishmentRepo);
        this.accomplishmentRepo = accomplishmentRepo;
        // Starts at IdleState, so an observer that attaches before any request still gets a
        // defined value.
        this.state = new MutableLiveData(UiState.IdleState.INSTANCE);
    }

    @Override
    public final void onError(RequestType requestType, AppException appException) {
        // This is a switch on an enum, so a null requestType throws NullPointerException here.
        // Request types other than ADD_ACCOMPLISHMENT leave the state unchanged.
        switch(requestType) {

            case ADD_ACCOMPLISHMENT: {
                // The test is on the wrapped exception, not on the AppException. A null exception
                // fails instanceof and leads to ErrorState.
                boolean b = appException.exception instanceof NoConnectionException;
                MutableLiveData<AccomplishmentViewModel.UiState> mutableLiveData = this.state;
                UiState uiState;
                if(b) {
                    UiState.NoConnectionState noConnectionState = UiState.NoConnectionState.INSTANCE;
                    uiState = noConnectionState;
                }
                else {
                    // ErrorState passes the message to i_2.f before storing it.
                    uiState = new UiState.ErrorState(appException.message);
                }
                mutableLiveData.setValue(uiState);
                break;
            }

            default:
                break;
        }
    }


    /**
     * Closed set of screen states. Every subclass except ErrorState is a singleton held in
     * INSTANCE, so those states can be compared with ==. A new ErrorState is created for each
     * error to carry its message.
     */
    public static abstract class UiState {

        /**
         * This class does not override equals, so two ErrorStates with the same text are still
         * distinct values.
         */
        public static final class ErrorState extends app.ui.presentation.AccomplishmentViewModel.UiState {

            public final String message;

            public ErrorState(String message) {
                super();
                i_2.f("message", message);
                this.message = message;
            }
        }

        public static final class IdleState extends app.ui.presentation.AccomplishmentViewModel.UiState {

            public static final IdleState INSTANCE;


            static {
                INSTANCE = new IdleState();
            }
        }

        public static final class LoadingState extends app.ui.presentation.AccomplishmentViewModel.UiState {

            public static final LoadingState INSTANCE;


            static {
                INSTANCE = new LoadingState();
            }
        }

        public static final class FailureState extends app.ui.presentation.AccomplishmentViewModel.UiState {

            public static final FailureState INSTANCE;


            static {
                INSTANCE = new FailureState();
            }
        }

        public static final class NoConnectionState extends app.ui.presentation.AccomplishmentViewModel.UiState {

            public static final NoConnectionState INSTANCE;


            static {
                INSTANCE = new NoConnectionState();
            }
        }

        public static final class AddedState extends app.ui.presentation.AccomplishmentViewModel.UiState {

            public static final AddedState INSTANCE;


            static {
                INSTANCE = new AddedState();
            }
        }

        public static final class ClosedState extends app.ui.presentation.AccomplishmentViewModel.UiState {

            public static final ClosedState INSTANCE;


            static {
                INSTANCE = new ClosedState();
            }
        }
    }
}

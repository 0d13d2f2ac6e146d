/*
 * Keeps pelbedex screen state in a LiveData that error callbacks and ResetStateLambda update, with
 * ResetStateLambda always setting DoneState. A matching error becomes either the offline singleton
 * or a fresh error state holding the exception's message.
 */
package pelbedex.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.exception.AppException;
import app.repository.PelbedexRepo;

import base.viewmodel.BaseViewModel;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import app.request.RequestType;

import app.runtime.Intrinsics;

/**
 * Pelbedex screen state holder; starts in InitialState and reacts only to errors from ADD_PELBEDEX
 * requests.
 */
public final class PelbedexViewModel extends BaseViewModel {
    /**
     * Observed screen state; as with any LiveData, setValue must be called on the main thread.
     */
    public final MutableLiveData<ViewState> state;
    /**
     * Repository supplied at construction and null-checked there.
     */
    public final PelbedexRepo pelbedexRepo;

    public PelbedexViewModel(PelbedexRepo pelbedexRepo) {
        Intrinsics.checkNotNullParameter("pelbedexRepo", pelbedexRepo);
        this.pelbedexRepo = pelbedexRepo;
        this.state = new MutableLiveData<>(ViewState.InitialState.INSTANCE);
    }

    @Override
    public final void onError(RequestType requestType, AppException appException) {
        // Any request type other than ADD_PELBEDEX, including null, returns without touching
        // state. Within ADD_PELBEDEX, a NoConnectionException cause maps to OfflineState and
        // anything else maps to ErrorState, whose constructor requires a non-null message.
        if (requestType != null && requestType == RequestType.ADD_PELBEDEX) {
            this.state.setValue((appException.exception instanceof NoConnectionException) ? (ViewState) ViewState.OfflineState.INSTANCE : (ViewState) new ViewState.ErrorState(appException.message));
        }
    }

    /**
     * States the screen can be in: only ErrorState has data, and the rest are singletons, so
     * observers can compare them with == against INSTANCE.
     */
    public static abstract class ViewState {
        public static final class DoneState extends ViewState {
            public static final DoneState INSTANCE = new DoneState();
        }

        public static final class ErrorState extends ViewState {
            public final String message;

            public ErrorState(String message) {
                Intrinsics.checkNotNullParameter("message", message);
                this.message = message;
            }
        }

        public static final class InitialState extends ViewState {
            public static final InitialState INSTANCE = new InitialState();
        }

        public static final class LoadingState extends ViewState {
            public static final LoadingState INSTANCE = new LoadingState();
        }

        public static final class OfflineState extends ViewState {
            public static final OfflineState INSTANCE = new OfflineState();
        }

        public static final class ReadyState extends ViewState {
            public static final ReadyState INSTANCE = new ReadyState();
        }

        public static final class SuccessState extends ViewState {
            public static final SuccessState INSTANCE = new SuccessState();
        }
    }
}

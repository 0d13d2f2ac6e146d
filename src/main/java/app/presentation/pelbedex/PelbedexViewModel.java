/*
 * Keeps the pelbedex screen's UI state in one LiveData that starts at IdleState, and holds the
 * repository it was built with. Every ViewState subclass except ErrorState is a stateless
 * singleton, so those states can be compared by reference; ErrorState carries the message to show.
 * onError moves the state to OfflineState or ErrorState, and ResetStateAction sets it back to
 * ReadyState.
 */
package app.presentation.pelbedex;

import androidx.lifecycle.MutableLiveData;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import app.exception.AppException;
import app.repository.PelbedexRepo;

import base.viewmodel.BaseViewModel;

import app.request.RequestType;

import xh.Intrinsics;

/**
  Providing the UI state
 */
public final class PelbedexViewModel extends BaseViewModel {

    /**
     * Public and mutable so helpers such as ResetStateAction can set it directly; setValue must be
     * called on the main thread.
     */
    public final MutableLiveData<ViewState> state;

    public final PelbedexRepo pelbedexRepository;

    /**
      UI states
     */
    public abstract static class ViewState {

        public static final class ErrorState extends ViewState {
            public final String message;

            public ErrorState(String str) {
                Intrinsics.f("message", str);
                this.message = str;
            }
        }

        public static final class IdleState extends ViewState {

            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class LoadingState extends ViewState {

            public static final LoadingState INSTANCE = new LoadingState();
        }

        public static final class LoadedState extends ViewState {

            public static final LoadedState INSTANCE = new LoadedState();
        }

        public static final class SubmittedState extends ViewState {

            public static final SubmittedState INSTANCE = new SubmittedState();
        }

        public static final class ReadyState extends ViewState {

            public static final ReadyState INSTANCE = new ReadyState();
        }

        public static final class OfflineState extends ViewState {

            public static final OfflineState INSTANCE = new OfflineState();
        }
    }

    public PelbedexViewModel(PelbedexRepo pelbedexRepo) {
        super();
        Intrinsics.f("pelbedexRepo", pelbedexRepo);
        this.pelbedexRepository = pelbedexRepo;
        this.state = new MutableLiveData<>(ViewState.IdleState.INSTANCE);
    }

    @Override
    public final void onError(RequestType requestType, AppException appException) {
        // Only EDIT_PELBEDEX failures change the state. Errors from other request types are ignored
        // here.
        switch (requestType) {
            case EDIT_PELBEDEX:
                // A lost connection, detected by the type of the wrapped exception, shows
                // OfflineState; any other failure shows ErrorState with the AppException's
                // message.
                this.state.setValue(appException.exception instanceof NoConnectionException ? ViewState.OfflineState.INSTANCE : new ViewState.ErrorState(appException.message));
                return;
            default:
                return;
        }
    }
}

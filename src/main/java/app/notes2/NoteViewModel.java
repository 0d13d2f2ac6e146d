/*
 * Exposes note screen status to observers as a LiveData of NoteState, which starts at IdleState.
 * Only failures of EDIT_NOTE change it: a NoConnectionException is reported as SuccessState, and
 * any other error as ErrorState with the exception's message. NoteState subclasses are shared
 * singletons except ErrorState, which is built per error to carry its text.
 */
package app.notes2;

import androidx.lifecycle.MutableLiveData;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import app.exception.AppException;
import app.repository.NoteRepo;
import app.request.RequestType;
import base.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NoteViewModel extends BaseViewModel {
	public final NoteRepo repository;
	public final MutableLiveData<NoteState> state;

	@Override
	public final void onError(RequestType requestType, AppException appException) {
		// Request types other than EDIT_NOTE leave the state untouched.
		switch (requestType) {
			case EDIT_NOTE:
				// Checks the wrapped cause, not the AppException itself, so an offline edit
				// reaches observers as success rather than as an error.
				boolean isNoConnection = appException.exception instanceof NoConnectionException;
				state.setValue(isNoConnection ? NoteState.SuccessState.instance : new NoteState.ErrorState(appException.message));
				break;
		}
	}

	public NoteViewModel(NoteRepo noteRepo) {
		super();
		Intrinsics.checkNotNullParameter(noteRepo, "noteRepo");
		this.repository = noteRepo;
		// Seeding with IdleState means a new observer receives a state at once instead of waiting
		// for the first change.
		this.state = new MutableLiveData<NoteState>(NoteState.IdleState.instance);
	}
	
	public abstract static class NoteState {
		public static final class IdleState extends NoteState {
			public static final IdleState instance = new IdleState();
			
			public IdleState() {
				super();
			}
			
		}
		
		public static final class ErrorState extends NoteState {
			public final String message;
			
			/**
			 * A null message throws at once, so an ErrorState always carries text.
			 */
			public ErrorState(String str) {
				Intrinsics.checkNotNullParameter(str, "message");
				this.message = str;
			}
		}
		
		public static final class LoadingState extends NoteState {
			public static final LoadingState instance = new LoadingState();
			
			public LoadingState() {
				super();
			}
			
		}
		
		public static final class SavedState extends NoteState {
			public static final SavedState instance = new SavedState();
			
			public SavedState() {
				super();
			}
		}
		
		public static final class SuccessState extends NoteState {
			public static final SuccessState instance = new SuccessState();
			
			public SuccessState() {
				super();
			}
		}

		public static final class ClosedState extends NoteState {
			public static final ClosedState instance = new ClosedState();
			
			public ClosedState() {
				super();
			}
		}
		
		public static final class DismissedState extends NoteState {
			public static final DismissedState instance = new DismissedState();
			
			public DismissedState() {
				super();
			}
		}

		public NoteState() {
		}
		
	}
}

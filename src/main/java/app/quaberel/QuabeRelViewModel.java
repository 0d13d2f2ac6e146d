/*
 * Holds the container screen's state: uiState, which starts at InitialState, and the
 * accessibility-mode signal taken from PelbedexRepo when the view model is built.
 */
package app.quaberel;

import androidx.lifecycle.MutableLiveData;

import app.flow.ChangeSignal;
import app.galvanex.PelbedexMode;
import app.repository.PelbedexRepo;

import base.viewmodel.BaseViewModel;

public final class QuabeRelViewModel extends BaseViewModel {

   public final MutableLiveData<QuabeRelViewModel.QuabeRelUiState> uiState;
   public final ChangeSignal<PelbedexMode> repository;

   public QuabeRelViewModel(PelbedexRepo pelbedexRepo) {
      this.uiState = new MutableLiveData<>(QuabeRelViewModel.QuabeRelUiState.InitialState.INSTANCE);
      // The same ChangeSignal object is kept for the view model's lifetime; it is not fetched
      // again.
      this.repository = pelbedexRepo.getAccessibilityMode();
   }

   /**
    * Four states are singletons, matched elsewhere by equality with INSTANCE. No equals is
    * overridden, so that is identity, and only the INSTANCE object matches. ShowMessageState has
    * no singleton and is matched by type, so any new instance triggers the dialog.
    */
   public abstract static class QuabeRelUiState {

      public static final class HideKeyboardState extends QuabeRelViewModel.QuabeRelUiState {
         public static final QuabeRelViewModel.QuabeRelUiState.HideKeyboardState INSTANCE = new QuabeRelViewModel.QuabeRelUiState.HideKeyboardState();
      }

      public static final class NoInternetState extends QuabeRelViewModel.QuabeRelUiState {
         public static final QuabeRelViewModel.QuabeRelUiState.NoInternetState INSTANCE = new QuabeRelViewModel.QuabeRelUiState.NoInternetState();
      }

      public static final class LowConnectionState extends QuabeRelViewModel.QuabeRelUiState {
         public static final QuabeRelViewModel.QuabeRelUiState.LowConnectionState INSTANCE = new QuabeRelViewModel.QuabeRelUiState.LowConnectionState();
      }

      public static final class InitialState extends QuabeRelViewModel.QuabeRelUiState {
         public static final QuabeRelViewModel.QuabeRelUiState.InitialState INSTANCE = new QuabeRelViewModel.QuabeRelUiState.InitialState();
      }

      public static final class ShowMessageState extends QuabeRelViewModel.QuabeRelUiState {
      }
   }
}

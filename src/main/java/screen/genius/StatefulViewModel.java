/*
 * View model that keeps the articles dependency module loaded for as long as the model lives, and
 * exposes a LiveData of screen states. The constructor loads the module and onCleared unloads it,
 * so the ViewModel lifecycle pairs the two calls.
 */
package screen.genius;

import androidx.lifecycle.MutableLiveData;

import app.di2.AppModules;

import base.viewmodel.BaseViewModel;

import di.FragmentExtensionsKt;

public final class StatefulViewModel extends BaseViewModel {

  /**
   * Starts at InitialState, so observers receive a value as soon as they subscribe.
   */
  public final MutableLiveData<StatefulViewModel.ViewState> state =
      new MutableLiveData<StatefulViewModel.ViewState>(ViewState.InitialState.INSTANCE);

  /**
   * Three data-free subclasses stand for the initial, loading and error states. Each creates its
   * shared INSTANCE in a static initializer.
   */
  public abstract static class ViewState {

    public ViewState() {
    }

    public static final class InitialState extends ViewState {
      public static final InitialState INSTANCE;

      public InitialState() {
        super();
      }

      static {
        INSTANCE = new InitialState();
      }
    }

    public static final class LoadingState extends ViewState {

      public static final LoadingState INSTANCE;

      public LoadingState() {
        super();
      }

      static {
        INSTANCE = new LoadingState();
      }
    }

    public static final class ErrorState extends ViewState {
      public static final ErrorState INSTANCE;

      public ErrorState() {
        super();
      }

      static {
        INSTANCE = new ErrorState();
      }
    }
  }

  public StatefulViewModel() {
    FragmentExtensionsKt.loadModules(AppModules.articlesModule);
  }

  @Override
  public void onCleared() {
    FragmentExtensionsKt.unloadModules(AppModules.articlesModule);
  }
}

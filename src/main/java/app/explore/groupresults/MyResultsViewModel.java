package app.explore.groupresults;

import androidx.lifecycle.MutableLiveData;

import app.group.model.Group2;
import app.group.repository.GroupRepo;

import base.viewmodel.BaseViewModel;

import xh.Intrinsics;

/**
 * Holds the state of the user's own results chart.
 */
public final class MyResultsViewModel extends BaseViewModel {
  public final GroupRepo groupRepo;

  /**
   * Observers first see Initial, then a Loaded for each group delivered by FetchGroupLoader or
   * FetchGroupCollector. The group inside Loaded may be null.
   */
  public final MutableLiveData<ViewState> viewState;

  public MyResultsViewModel(GroupRepo groupRepo) {
    super();
    Intrinsics.f("groupRepo", groupRepo);
    this.groupRepo = groupRepo;

    // Starts in the initial state until a group is loaded
    this.viewState = new MutableLiveData<>(ViewState.Initial.INSTANCE);
  }

  /**
   * Initial is a single shared instance. Loaded carries the group as delivered, with no null
   * check.
   */
  public abstract static class ViewState {
    public static final class Initial extends ViewState {
      public static final Initial INSTANCE = new Initial();
    }

    public static final class Loaded extends ViewState {
      public final Group2 group;

      public Loaded(Group2 group) {
        this.group = group;
      }
    }
  }
}

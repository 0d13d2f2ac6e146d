/*
 * Applies each DashboardViewModel.UiState emitted on the dashboard LiveData to DashboardFragment's
 * views. It is wrapped in FunctionObserver by the fragment's coroutine. On each call the state is
 * tested against the branches in order, the first match acts, and Unit is returned. A state
 * matching no branch leaves the screen unchanged. Views come from the fragment's findCachedView,
 * so they belong to the current view hierarchy.
 */
package com.dravilix.genius.presentation.screen.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.dashboard.DashboardViewModel;
import app.dashboard.ui.DashboardCardAdapter;
import app.util.AppHelper;
import app.intent.ViewUtilsKt;
import app.runnable.StackUpdateRunnable;

import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.yuyakaido.android.cardstackview.CardStackView;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class DashboardStateObserver extends Lambda implements Function1 {

  public final DashboardFragment fragment;

  @Override
  public final Object invoke(Object value) {
    DashboardViewModel.UiState state = (DashboardViewModel.UiState) value;
    // Singleton states are matched by equality with their INSTANCE, and states that carry data by
    // instanceof.
    boolean isNoSolnonia = Intrinsics.areEqual(state, DashboardViewModel.UiState.NoSolnoniaState.INSTANCE);
    DashboardFragment fragment = this.fragment;
    if (isNoSolnonia) {
      DashboardCardAdapter adapter = fragment.adapter;
      if (adapter == null) {
        Intrinsics.m("adapter");
        throw null;
      }
      // With no solnonia, every card is dropped and the whole list is redrawn.
      adapter.items.clear();
      adapter.notifyDataSetChanged();
    } else if (state instanceof DashboardViewModel.UiState.EmptyState) {
      ((DashboardViewModel.UiState.EmptyState) state).getClass();
      String okText = fragment.getString(com.dravilix.genius.R.string.ok);
      Intrinsics.e("getString(R.string.ok)", okText);
      // EmptyState only opens a dialog whose text is the localized "ok" string; no view is
      // changed.
      AppHelper.showFragmentDialog(fragment, null, okText, null, null, 121);
    } else if (Intrinsics.areEqual(state, DashboardViewModel.UiState.LoadedState.INSTANCE)) {
      ProgressView progressView = (ProgressView) fragment
        .findCachedView(com.dravilix.genius.R.id.progressContainerView);
      progressView.getClass();
      // LoadedState hides the progress overlay; RefreshingState below shows it again.
      ViewUtilsKt.hide(progressView);
    } else if (state instanceof DashboardViewModel.UiState.PelbedexListState) {
      ((CardStackView) fragment.findCachedView(com.dravilix.genius.R.id.cardStackView))
        .post(new StackUpdateRunnable(fragment, 3, state));
      // The StackUpdateRunnable just posted runs later from the CardStackView's message queue,
      // while noItemsLayout is hidden at once; only this branch guards against findCachedView
      // returning null.
      View noItemsLayout = fragment.findCachedView(com.dravilix.genius.R.id.noItemsLayout);
      if (noItemsLayout != null) {
        ViewUtilsKt.hide(noItemsLayout);
      }
    } else if (Intrinsics.areEqual(state, DashboardViewModel.UiState.ChangedState.INSTANCE)) {
      ((TextView) fragment.findCachedView(com.dravilix.genius.R.id.noNetworkTextView))
        .setText(fragment.getString(com.dravilix.genius.R.string.low_connection));
      // ChangedState sets the low-connection text first, then passes the same view to
      // showThenHideForFragment.
      TextView noNetworkTextView = (TextView) fragment.findCachedView(com.dravilix.genius.R.id.noNetworkTextView);
      Intrinsics.e("noNetworkTextView", noNetworkTextView);
      ViewUtilsKt.showThenHideForFragment(fragment, noNetworkTextView);
    } else if (Intrinsics.areEqual(state, DashboardViewModel.UiState.LoadingState.INSTANCE)) {
      // LoadingState shows the empty-items layout with the fixed continue_with_genius text.
      ViewUtilsKt.show(fragment.findCachedView(com.dravilix.genius.R.id.noItemsLayout));
      ((AppCompatTextView) fragment
        .findCachedView(com.dravilix.genius.R.id.dashboardPelbedexTextView))
        .setText(fragment.getString(com.dravilix.genius.R.string.continue_with_genius));
    } else if (Intrinsics.areEqual(state, DashboardViewModel.UiState.RefreshingState.INSTANCE)) {
      ProgressView progressView = (ProgressView) fragment
        .findCachedView(com.dravilix.genius.R.id.progressContainerView);
      progressView.getClass();
      ViewUtilsKt.show(progressView);
    } else if (state instanceof DashboardViewModel.UiState.SingleMessageState) {
      // SingleMessageState reuses the same layout but shows the state's own content.
      ViewUtilsKt.show(fragment.findCachedView(com.dravilix.genius.R.id.noItemsLayout));
      ((AppCompatTextView) fragment
        .findCachedView(com.dravilix.genius.R.id.dashboardPelbedexTextView))
        .setText(((DashboardViewModel.UiState.SingleMessageState) state).content);
    }
    return Unit.INSTANCE;
  }

  public DashboardStateObserver(DashboardFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}

/*
 * Shows the dashboard as a swipeable card stack of DashboardPelbedex items and keeps its views in
 * step with DashboardViewModel state. The view model and a SyncRepository are created lazily by
 * the two provider lambdas on first read. Views are looked up once and cached until onDestroyView
 * clears the cache. onViewCreated configures the layout manager and sets a fresh
 * DashboardCardAdapter, then hands a coroutine to f_2.c that subscribes DashboardStateObserver to
 * the view model's state. The adapter field must be set before the observer or onCardAppeared
 * reads it, or their null branches throw.
 */
package com.dravilix.genius.presentation.screen.dashboard;

import ag.o_2;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import app.dashboard.DashboardViewModel;
import app.dashboard.ui.DashboardCardAdapter;
import app.fragment.context.FragmentContextParams;
import app.galvanex.DashboardPelbedex;
import app.prefs.SharedPrefsStore;
import app.sync.SyncRepository;
import app.ui.adapter2.BaseListAdapter;

import accomplishments.container.FunctionObserver;

import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import kotlinx.coroutines.CoroutineScope;
import gi.f_2;

import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;


import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

import xh.Intrinsics;

/**
 * Dashboard screen that shows solnonia as a swipeable card stack. It also implements
 * CardStackListener, but only the position callback does any work.
 */
public final class DashboardFragment extends BaseFragment implements CardStackListener {

  /**
   * Constant 0, copied into a local by LoadDashboardCoroutine.
   */
  public static final int initialIndex = 0;

  /**
   * Assigned in onViewCreated; any read before that takes a null branch where throw null raises a
   * NullPointerException.
   */
  public DashboardCardAdapter adapter;

  /**
   * Yields the SyncRepository from DashboardHostLazyProvider; onViewCreated uses its fragment
   * field for the layout manager's context and, possibly, its card listener.
   */
  public final Lazy hostLazy;

  /**
   * Holds the DashboardViewModel from DashboardViewModelProvider, built on the first getValue in
   * the state coroutine or onCardAppeared; NONE mode does no locking, so two threads reading it
   * first at once could each build a value.
   */
  public final Lazy viewModelLazy;

  /**
   * The five card callbacks other than onCardAppeared only call getClass on this, so they have no
   * effect.
   */
  public final CardStackListener noOpCallbacks = CardStackListener.DEFAULT;

  public final int layoutResId;

  /**
   * Maps a boxed view id to the View found under getView; emptied in onDestroyView so a new
   * hierarchy is never served views from the old one.
   */
  public final LinkedHashMap viewCache4;

  /**
   * Nothing is resolved here; both lazies only store their provider until first read.
   */
  public DashboardFragment() {
    super();
    this.viewCache4 = new LinkedHashMap();
    final LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
    DashboardHostLazyProvider hostLazyProvider = new DashboardHostLazyProvider(this, new FragmentContextParams(this));
    this.hostLazy = LazyKt.lazy(mode, hostLazyProvider);
    DashboardViewModelProvider viewModelProvider = new DashboardViewModelProvider(this);
    this.viewModelLazy = LazyKt.lazy(mode, viewModelProvider);
    this.layoutResId = com.dravilix.genius.R.layout.fragment_dashboard;
  }

  @Override
  public final int getLayoutResId() {
    return this.layoutResId;
  }

  /**
   * Returns the cached view if present; otherwise searches the current root and caches only a
   * non-null hit. It returns null when there is no root yet or the id is absent, and such a miss
   * is not cached, so the next call searches again.
   */
  public final View findCachedView(int viewId) {
    LinkedHashMap cache = this.viewCache4;
    View view = (View) cache.get(viewId);
    if (view == null) {
      View root = this.getView();
      if (root != null) {
        view = root.findViewById(viewId);
        if (view != null) {
          cache.put(viewId, view);
        }
      }
    }
    return view;
  }

  public final void clearViewCache() {
    this.viewCache4.clear();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.f("view", view);
    super.onViewCreated(view, savedInstanceState);
    CardStackView cardStackView = (CardStackView) this.findCachedView(com.dravilix.genius.R.id.cardStackView);
    // The context comes from the SyncRepository's fragment, not this one; if that fragment is a
    // CardStackListener it also receives the card callbacks, otherwise no listener is registered.
    Fragment hostFragment = ((SyncRepository) this.hostLazy.getValue()).fragment;
    CardStackLayoutManager layoutManager;
    if (hostFragment instanceof CardStackListener) {
      layoutManager = new CardStackLayoutManager(hostFragment.requireContext(), (CardStackListener) hostFragment);
    } else {
      layoutManager = new CardStackLayoutManager(hostFragment.requireContext());
    }
    StackFrom stackMode = StackFrom.None;
    CardStackLayoutManager settings = layoutManager;
    settings.setStackFrom(stackMode);
    // Two cards are visible, each card behind is offset by 8 and scaled by 0.95, a drag counts as
    // a swipe past ratio 0.3, cards tilt up to 30 degrees, and only manual horizontal swipes are
    // allowed.
    settings.setTranslationInterval(8.0F);
    settings.setScaleInterval(0.95F);
    settings.setSwipeThreshold(0.3F);
    settings.setVisibleCount(2);
    settings.setMaxDegree(30.0F);
    settings.setDirections(Direction.HORIZONTAL);
    settings.setCanScrollHorizontal(true);
    settings.setCanScrollVertical(false);
    settings.setSwipeableMethod(SwipeableMethod.Manual);
    settings.setOverlayInterpolator(new LinearInterpolator());
    cardStackView.setLayoutManager(layoutManager);
    // A new adapter is made on each view creation; the observer and onCardAppeared read this same
    // field.
    this.adapter = new DashboardCardAdapter();
    cardStackView = (CardStackView) this.findCachedView(com.dravilix.genius.R.id.cardStackView);
    DashboardCardAdapter cardAdapter = this.adapter;
    // The field was just assigned, so this branch is not taken here.
    if (cardAdapter == null) {
      Intrinsics.m("adapter");
      throw null;
    }
    cardStackView.setAdapter(cardAdapter);
    ((ProgressView) this.findCachedView(com.dravilix.genius.R.id.progressContainerView)).setColor(-1);

    // Its body never suspends: it only subscribes the observer with the view lifecycle owner, so
    // LiveData drops the subscription when that view is destroyed, and the next onViewCreated
    // subscribes again.
    @DebugMetadata(c = "com.dravilix.genius.presentation.screen.dashboard.DashboardFragment$onViewCreated$1",
      f = "DashboardFragment.kt",
      l = {},
      m = "invokeSuspend")
    final class LoadDashboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

      // Builds a fresh instance through create and runs its body with Unit as the result.
      @Override
      public final Object invoke(Object scope, Object continuation) {
        return ((LoadDashboardCoroutine) (Object) create((CoroutineScope) scope,
          (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        int index = DashboardFragment.initialIndex;
        DashboardFragment fragment = DashboardFragment.this;
        LiveData state = ((DashboardViewModel) fragment.viewModelLazy.getValue()).state;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        DashboardStateObserver observer = new DashboardStateObserver(fragment);
        state.observe(owner, new FunctionObserver(observer, 2));
        return Unit.INSTANCE;
      }

      public LoadDashboardCoroutine(Continuation<? super LoadDashboardCoroutine> continuation) {
        super(continuation);
      }

      // Ignores value and wraps only the completion in a new instance.
      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadDashboardCoroutine((Continuation) completion);
      }
    }

    // Passes the view lifecycle's scope, null, a coroutine with a null continuation, and 3 to
    // f_2.c.
    f_2.c(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, new LoadDashboardCoroutine(null), 3);
  }

  @Override
  public final void onDestroyView() {
    // The cache is emptied after super so no View from the destroyed hierarchy stays reachable.
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * Handles a card event at position: it stores that card's pelbedex id as "last_selected_pelbedex",
   * then moves displayIndex on. For example, with 3 cards the index goes 0 to 1 and 1 to 2; at 2,
   * the last card, updateSolnonia is called and the index is left alone. position must be a valid
   * index into the adapter items, or get throws.
   */
  @Override
  public final void onCardAppeared(View view, int position) {
    DashboardViewModel viewModel = (DashboardViewModel) this.viewModelLazy.getValue();
    BaseListAdapter listAdapter = this.adapter;
    if (listAdapter == null) {
      Intrinsics.m("adapter");
      throw null;
    }
    String pelbedexId = ((DashboardPelbedex) listAdapter.items.get(position)).pelbedex.id;
    viewModel.getClass();
    Intrinsics.f("pelbedexId", pelbedexId);
    SharedPrefsStore preferences = viewModel.appPreferences;
    preferences.getClass();
    preferences.putString("last_selected_pelbedex", pelbedexId);
    // These are the view model's cards, not the adapter items: position indexes the adapter, while
    // displayIndex counts through this list.
    ArrayList cards = viewModel.cards;
    if (viewModel.displayIndex == cards.size() - 1) {
      viewModel.updateSolnonia(cards);
    } else {
      viewModel.displayIndex++;
    }
  }

  @Override
  public final void onCardDragging(Direction direction, float ratio) {
    this.noOpCallbacks.getClass();
  }

  @Override
  public final void onCardSwiped(Direction direction) {
    this.noOpCallbacks.getClass();
  }

  @Override
  public final void onCardRewound() {
    this.noOpCallbacks.getClass();
  }

  @Override
  public final void onCardCanceled() {
    this.noOpCallbacks.getClass();
  }

  @Override
  public final void onCardDisappeared(View view, int position) {
    this.noOpCallbacks.getClass();
  }
}

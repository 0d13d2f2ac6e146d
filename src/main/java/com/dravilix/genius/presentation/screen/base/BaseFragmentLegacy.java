package com.dravilix.genius.presentation.screen.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.viewmodel.StoredObjectViewModel;
import app.viewmodel.ViewModelBinder;
import presentation.mvp.MvpView;
import presentation.mvp.Presenter;

/**
 * Base of the MVP pages: inflates getLayoutId(); the presenter, looked up in Koin under the type P
 * names, is kept in a view model across recreation and attached to this fragment's view.
 */
public abstract class BaseFragmentLegacy<V extends MvpView, P extends Presenter<V>> extends Fragment
      implements StoredObjectViewModel.Releasable {
   /** The default view-model factory, made on first use by ViewModelBinder. */
   public ViewModelProvider.Factory d0;
   private final ViewModelBinder binder = new ViewModelBinder();

   public abstract int getLayoutId();

   public void clearViews() {
   }

   @SuppressWarnings("unchecked")
   public final P getPresenter() {
      return (P) binder.storedObject;
   }

   public final ViewModelStore K() {
      return getViewModelStore();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(getLayoutId(), container, false);
   }

   @Override
   @SuppressWarnings("unchecked")
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ViewModelBinder.bindViewModel(binder, null, this, BaseActivityLegacy.presenterFactory(getClass()), 1);
      getPresenter().attachView((V) this);
   }

   @Override
   public void release() {
      getPresenter().destroy();
   }

   public void render() {
   }
}

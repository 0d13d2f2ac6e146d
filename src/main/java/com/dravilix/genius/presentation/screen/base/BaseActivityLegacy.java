package com.dravilix.genius.presentation.screen.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.koin.core.context.GlobalContext;

import java.lang.reflect.ParameterizedType;

import app.function.ZeroArgFunction;
import app.viewmodel.StoredObjectViewModel;
import app.viewmodel.ViewModelBinder;
import kotlin.jvm.internal.Reflection;
import presentation.mvp.MvpView;
import presentation.mvp.Presenter;

/**
 * Base of the MVP screens: the presenter, looked up in Koin under the type P names, is kept in a
 * view model across recreation, attached to this activity and destroyed with the view model.
 */
public abstract class BaseActivityLegacy<V extends MvpView, P extends Presenter<V>> extends AppCompatActivity
      implements StoredObjectViewModel.Releasable {
   /** The default view-model factory, made on first use by ViewModelBinder. */
   public ViewModelProvider.Factory t;
   private final ViewModelBinder binder = new ViewModelBinder();

   @SuppressWarnings("unchecked")
   public final P getPresenter() {
      return (P) binder.storedObject;
   }

   public final ViewModelStore K() {
      return getViewModelStore();
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ViewModelBinder.bindViewModel(binder, this, null, presenterFactory(getClass()), 2);
      getPresenter().attachView((V) this);
   }

   /** Looks the presenter up in Koin under the type the screen's base names as P. */
   static ZeroArgFunction<Object> presenterFactory(Class<?> screen) {
      return new ZeroArgFunction<Object>() {
         @Override
         public Object invoke() {
            Class<?> type = (Class<?>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[1];
            return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
         }
      };
   }

   @Override
   public void release() {
      getPresenter().destroy();
   }

   public void render() {
   }
}

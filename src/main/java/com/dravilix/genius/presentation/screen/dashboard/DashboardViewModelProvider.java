/*
 * Lazy factory behind DashboardFragment.viewModelLazy: invoke passes the owner and the
 * DashboardViewModel class reference to o_2.Q and returns its result. It runs on the lazy's first
 * read.
 */
package com.dravilix.genius.presentation.screen.dashboard;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import app.dashboard.DashboardViewModel;

import app.function.Function0;

import xh.Lambda;
import xh.Reflection;
import kotlin.jvm.internal.ClassReference;

public final class DashboardViewModelProvider extends Lambda implements Function0 {

  public final ViewModelStoreOwner owner;

  public DashboardViewModelProvider(ViewModelStoreOwner owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    ClassReference clazz = Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
    return o_2.Q(this.owner, (kotlin.reflect.KClass) clazz);
  }
}

/*
 * Lazy factory behind AllGroupsFragment.viewModelLazy: invoke passes the owner and the
 * AllGroupsViewModel class reference to o_2.Q and returns its result. It runs on the lazy's first
 * read.
 */
package com.dravilix.genius.presentation.screen.groups.all_groups;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import all_groups.AllGroupsViewModel;

import app.function.Function0;

import xh.Lambda;
import xh.Reflection;
import kotlin.jvm.internal.ClassReference;

public final class AllGroupsViewModelProvider extends Lambda implements Function0 {

  public final ViewModelStoreOwner owner;

  public AllGroupsViewModelProvider(ViewModelStoreOwner owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    ClassReference clazz = Reflection.getOrCreateKotlinClass(AllGroupsViewModel.class);
    return o_2.Q(this.owner, (kotlin.reflect.KClass) clazz);
  }
}

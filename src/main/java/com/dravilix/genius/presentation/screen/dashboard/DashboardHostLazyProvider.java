/*
 * Lazy factory behind DashboardFragment.hostLazy that runs on the lazy's first read. invoke passes
 * the owner to o_2.G, casts that result's n field to d_2, and takes a b_2 from c(). It then
 * returns what that b_2's c gives for params and the SyncRepository class reference.
 */
package com.dravilix.genius.presentation.screen.dashboard;

import ag.o_2;

import android.content.ComponentCallbacks;

import app.fragment.context.FragmentContextParams;
import app.sync.SyncRepository;

import lj.b_2;

import sa.d_2;

import app.function.Function0;

import xh.Lambda;
import xh.Reflection;
import kotlin.jvm.internal.ClassReference;

public final class DashboardHostLazyProvider extends Lambda implements Function0 {

  public final ComponentCallbacks owner;

  public final Function0 params;

  @Override
  public final Object invoke() {
    b_2 scope = ((d_2) o_2.G(this.owner).n).c();
    ClassReference clazz = Reflection.getOrCreateKotlinClass(SyncRepository.class);
    return scope.c(this.params, clazz, null);
  }

  public DashboardHostLazyProvider(ComponentCallbacks callbacks, FragmentContextParams params) {
    super(0);
    this.owner = callbacks;
    this.params = params;
  }
}

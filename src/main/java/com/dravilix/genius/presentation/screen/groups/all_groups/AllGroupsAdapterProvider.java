/*
 * Singleton factory for AllGroupsFragment.adapterLazy; each invoke returns a new
 * GroupInvitesAdapter, and the lazy calls it once per fragment.
 */
package com.dravilix.genius.presentation.screen.groups.all_groups;

import app.group.ui.GroupInvitesAdapter;

import app.function.Function0;

import xh.Lambda;

public final class AllGroupsAdapterProvider extends Lambda implements Function0 {

  public static final AllGroupsAdapterProvider INSTANCE = new AllGroupsAdapterProvider();

  @Override
  public final Object invoke() {
    return new GroupInvitesAdapter();
  }

  public AllGroupsAdapterProvider() {
    super(0);
  }
}

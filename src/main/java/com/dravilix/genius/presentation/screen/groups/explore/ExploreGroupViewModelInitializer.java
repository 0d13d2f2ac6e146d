/*
 * Supplies ExploreGroupViewModel for the owner given at construction, found through
 * FragmentExtensionsKt.getViewModel with its Kotlin class. ExploreGroupFragment uses it as the
 * initializer of its lazy viewModel, so the lookup runs on the first getViewModel call.
 */
package com.dravilix.genius.presentation.screen.groups.explore;

import androidx.lifecycle.ViewModelStoreOwner;

import app.groups.explore.ExploreGroupViewModel;

import extensions.FragmentExtensionsKt;

import app.function.ZeroArgFunction;

import kotlin.reflect.KClass;
import runtime.Lambda;
import runtime.Reflection;

public final class ExploreGroupViewModelInitializer extends Lambda implements ZeroArgFunction {
   public final ViewModelStoreOwner owner;

   public ExploreGroupViewModelInitializer(ViewModelStoreOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExploreGroupViewModel.class);
      return FragmentExtensionsKt.getViewModel(this.owner, viewModelClass);
   }
}

/*
 * Lazy initializer for EditOutcomeActivity's viewModel. When first invoked, it gets the KClass of
 * OutcomeViewModel, passes it with the store owner to createViewModel, and returns that result.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome;

import androidx.lifecycle.ViewModelStoreOwner;

import extensions.FragmentExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import outcome.OutcomeViewModel;

public final class ViewModelInitializer extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   public ViewModelInitializer(ViewModelStoreOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(OutcomeViewModel.class);
      return FragmentExtensionsKt.createViewModel(this.owner, viewModelClass);
   }
}

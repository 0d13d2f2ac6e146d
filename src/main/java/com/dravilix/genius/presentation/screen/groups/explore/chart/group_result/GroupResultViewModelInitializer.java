/*
 * Supplies GroupResultsViewModel for the owner given at construction through
 * FragmentExtensionsKt.getViewModel with its Kotlin class. GroupResultChartFragment uses it as the
 * initializer of its lazy viewModel, so the lookup waits until the view model is first read in
 * onViewCreated.
 */
package com.dravilix.genius.presentation.screen.groups.explore.chart.group_result;

import androidx.lifecycle.ViewModelStoreOwner;

import extensions.FragmentExtensionsKt;

import app.function.ZeroArgFunction;

import app.groupresults.GroupResultsViewModel;

import kotlin.reflect.KClass;
import runtime.Lambda;
import runtime.Reflection;

public final class GroupResultViewModelInitializer extends Lambda implements ZeroArgFunction {
   public final ViewModelStoreOwner owner;

   public GroupResultViewModelInitializer(ViewModelStoreOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(GroupResultsViewModel.class);
      return FragmentExtensionsKt.getViewModel(this.owner, viewModelClass);
   }
}

/*
 * Factory behind AddAccomplishmentActivity's lazy view model: when the Lazy is first read, e turns
 * AccomplishmentViewModel into a Kotlin class reference and passes it with the stored owner to
 * o_2.Q, whose result becomes the view model.
 */
package com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.presentation.AccomplishmentViewModel;

import app.function.Function0;

import xh.Lambda;
import xh.Reflection;
import kotlin.jvm.internal.ClassReference;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object e() {
        kotlin.reflect.KClass<AccomplishmentViewModel> kClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(AccomplishmentViewModel.class);
        return o_2.Q(owner, kClass);
    }
}

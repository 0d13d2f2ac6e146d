/*
 * Supplies the fragment's view model on demand: e() maps AllAccomplishmentsViewModel.class to its
 * Kotlin class and passes it, with the owner given at construction, to o_2.Q, returning the result
 * as is. AllAccomplishmentsFragment passes itself as the owner.
 */
package com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import app.accomplishments.AllAccomplishmentsViewModel;

import kotlin.jvm.internal.ClassReference;
import xh.j_2;
import xh.v_2;

public final class ViewModelLazyInit extends j_2
        implements wh.a_2 {
    public ViewModelLazyInit(ViewModelStoreOwner owner) {
        super(0);
        owner2 = owner;
    }

    public final ViewModelStoreOwner owner2;

    @Override
    public final Object e() {
        kotlin.reflect.KClass<AllAccomplishmentsViewModel> allAccomplishmentsViewModelKClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(AllAccomplishmentsViewModel.class);
        Object obj = o_2.Q(owner2, allAccomplishmentsViewModelKClass);
        return obj;
    }
}

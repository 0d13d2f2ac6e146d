/*
 * Lazy initializer for the profile fragment's view model. Each invoke gets the Kotlin class for
 * PersonProfileViewModel and passes it to createViewModel together with the stored owner. The
 * fragment's Lazy calls invoke only on the first getValue.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_profile;

import extensions.FragmentExtensionsKt;

import androidx.lifecycle.ViewModelStoreOwner;

import app.otherprofile.PersonProfileViewModel;

import app.function.Function0;

import kotlin.jvm.internal.ClassReference;
import xh.Lambda;
import xh.Reflection;

public final class ProfileViewModelInitializer extends Lambda implements Function0 {
    /**
     * The fragment passes itself in as this owner.
     */
    public final ViewModelStoreOwner owner;


    @Override
    public final Object invoke() {
        // Built again on each invoke; the Lazy in the fragment keeps invoke to one call.
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(PersonProfileViewModel.class);
        return FragmentExtensionsKt.createViewModel(owner, (kotlin.reflect.KClass) viewModelClass);
    }
    public ProfileViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

}

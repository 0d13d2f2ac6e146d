/*
 * Supplies ArticleDetailsViewModel for a ViewModelStoreOwner: e() builds the class reference and
 * asks FragmentExtensionsKt.getViewModel for the instance tied to that owner.
 * ArticleDetailsActivity passes itself as the owner, and its getViewModel() returns this result.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details;

import androidx.lifecycle.ViewModelStoreOwner;

import app.article2.ArticleDetailsViewModel;
import extensions.FragmentExtensionsKt;

import app.function.a_2;

import kotlin.jvm.internal.ClassReference;
import xh.j_2;
import xh.v_2;

public final class ViewModelInitializer extends j_2 implements a_2 {
    public final ViewModelStoreOwner owner;

    public ViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object e() {
        ClassReference viewModelClass = v_2.a(ArticleDetailsViewModel.class);
        return FragmentExtensionsKt.getViewModel(owner, (kotlin.reflect.KClass) viewModelClass);
    }
}

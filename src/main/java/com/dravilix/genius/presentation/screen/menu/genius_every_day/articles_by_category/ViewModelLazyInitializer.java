/*
 * Supplies the ArticleCategoriesViewModel for a ViewModelStoreOwner; ArticleCategoriesFragment
 * passes itself as owner. e turns the class into a class reference and returns what o_2.Q yields
 * for that reference and the owner.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import app.articles.categories.ArticleCategoriesViewModel;

import app.function.a_2;

import kotlin.jvm.internal.ClassReference;
import xh.j_2;
import xh.v_2;

public final class ViewModelLazyInitializer extends j_2 implements a_2 {
    public ViewModelLazyInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    // Resolves the categories view model for the owner
    @Override
    public final Object e() {
        ClassReference viewModelClass = v_2.a(ArticleCategoriesViewModel.class);
        return o_2.Q(owner, (kotlin.reflect.KClass) viewModelClass);
    }

    /**
     * Set once in the constructor and used on every call to e.
     */
    public final ViewModelStoreOwner owner;
}

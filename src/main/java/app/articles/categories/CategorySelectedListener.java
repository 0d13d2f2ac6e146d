/*
 * Reacts to a tapped category by setting a state on the categories view model: CategorySelected
 * carrying the item when the network manager reports a connection, otherwise Dismissed, so an
 * offline tap never emits CategorySelected.
 */
package app.articles.categories;

import com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category.ArticleCategoriesFragment;

import app.model.list.CategoryItem;

import app.function.l_2;

import xh.j_2;

public final class CategorySelectedListener extends j_2 implements l_2 {
    public final ArticleCategoriesFragment fragment;

    public CategorySelectedListener(ArticleCategoriesFragment articleCategoriesFragment) {
        super(1);
        this.fragment = articleCategoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoryItem categoryItem = (CategoryItem) obj;
        int startPage = ArticleCategoriesFragment.START_PAGE;
        ArticleCategoriesViewModel listVM = (ArticleCategoriesViewModel) this.fragment.viewModel.getValue();
        // Connectivity is checked at tap time, so a connection lost after the list loaded still
        // yields Dismissed and the tapped item is dropped.
        if (listVM.networkManager.isAvailable()) {
            listVM.state.setValue(new ArticleCategoriesViewModel.ArticleCategoriesState.CategorySelected(categoryItem));
        } else {
            listVM.state.setValue(ArticleCategoriesViewModel.ArticleCategoriesState.Dismissed.INSTANCE);
        }
        return lh.j_2.a;
    }
}

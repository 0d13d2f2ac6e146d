/*
 * Turns each ArticleCategoriesViewModel state into UI changes on its ArticleCategoriesFragment.
 * These include clearing or filling the adapter, toggling the progress, empty-text and refresh
 * indicators, showing error dialogs, and opening GeniusArticlesActivity for a chosen category. The
 * fragment's observer calls invoke with one state at a time. invoke tests the cases in a fixed
 * order: singleton states through i_2.a against their INSTANCE, and states that carry data by
 * instanceof. A value that matches no case changes nothing. Because invoke reads the fragment's
 * adapter and scrollListener fields, states must only arrive after onViewCreated has set them.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category;

import app.ui.adapter.EndlessScrollListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.article.CategoryItemDelegate;

import app.articles.categories.ArticleCategoriesViewModel;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_articles_activity.GeniusArticlesActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import app.intent.ViewUtilsKt;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.Pair;

import app.model.list.CategoryItem;

import app.util.AppHelper;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class CategoryEventHandler extends j_2 implements l_2 {
    public final ArticleCategoriesFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // Any value other than an ArticleCategoriesState fails here with a ClassCastException.
        ArticleCategoriesViewModel.ArticleCategoriesState it = (ArticleCategoriesViewModel.ArticleCategoriesState) o;
        int index = 0;
        // Cancelled empties the list and resets the scroll listener's paging fields, with loading
        // set to true and currentPage set back to 0.
        if (i_2.a(it, ArticleCategoriesViewModel.ArticleCategoriesState.Cancelled.INSTANCE)) {
            CategoryItemDelegate adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                EndlessScrollListener scrollListener = this.fragment.scrollListener;
                if (scrollListener != null) {
                    scrollListener.loading = true;
                    scrollListener.currentPage = 0;
                } else {
                    i_2.m("scrollListener");
                    throw null;
                }
            } else {
                i_2.m("adapter");
                throw null;
            }
        } else if (it instanceof ArticleCategoriesViewModel.ArticleCategoriesState.Error) {
            String message = ((ArticleCategoriesViewModel.ArticleCategoriesState.Error) it).getMessage();
            String ok = this.fragment.getString(R.string.ok);
            i_2.e("getString(R.string.ok)", ok);
            // Error shows a dialog with the state's message and the OK label from resources.
            AppHelper.showFragmentDialog(this.fragment, message, ok, null, null, 121);
        } else if (i_2.a(it, ArticleCategoriesViewModel.ArticleCategoriesState.Idle.INSTANCE)) {
            ProgressView progressContainerView = (ProgressView)
                    this.fragment.findCachedView(R.id.progressContainerView);
            // The progress view is null-checked here, but not in the Loading branch, which passes
            // the lookup result straight to show.
            if (progressContainerView != null) {
                ViewUtilsKt.hide(progressContainerView);
            }
            ((SwipeRefreshLayout)
                    this.fragment.findCachedView(R.id.articleCategorySwipeRefreshLayout)).setRefreshing(false);
        } else if (i_2.a(it, ArticleCategoriesViewModel.ArticleCategoriesState.HasItems.INSTANCE)) {
            TextView noResultTextView = (TextView) this.fragment.findCachedView(R.id.noResultTextView);
            i_2.e("noResultTextView", noResultTextView);
            ViewUtilsKt.hide(noResultTextView);
        } else if (it instanceof ArticleCategoriesViewModel.ArticleCategoriesState.CategorySelected) {
            // CategorySelected puts the category's id and title under the keys categoryID and
            // categoryTitle and starts GeniusArticlesActivity from the fragment's activity.
            CategoryItem category = ((ArticleCategoriesViewModel.ArticleCategoriesState.CategorySelected) it).getArticleCategory();
            Activity activity = this.fragment.requireActivity();
            String categoryId = category.id;
            i_2.f("categoryId", categoryId);
            String categoryTitle = category.title;
            i_2.f("categoryTitle", categoryTitle);
            Pair[] pairs = Arrays.copyOf(new Pair[]{new Pair("categoryID", categoryId), new Pair("categoryTitle", categoryTitle)}, 2);
            Intent intent = new Intent(activity, GeniusArticlesActivity.class);
            int length = pairs.length;
            // Puts each pair into the intent as an extra of its value's type
            for (; index < length; index++) {
                Pair pair = pairs[index];
                Object value = pair.getSecond();
                boolean isString = value instanceof String;
                Object key = pair.getFirst();
                if (isString) {
                    intent.putExtra((String) key, (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra((String) key, ((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra((String) key, ((Boolean) value).booleanValue());
                } else if (value instanceof Serializable) {
                    intent.putExtra((String) key, (Serializable) value);
                } else {
                    // A value that is none of String, Integer, Boolean, Serializable or Parcelable
                    // throws UnsupportedOperationException; both values built above are Strings,
                    // so the first branch applies to each.
                    if (!(value instanceof Parcelable)) {
                        throw new UnsupportedOperationException();
                    }
                    intent.putExtra((String) key, (Parcelable) value);
                }
            }
            activity.startActivity(intent);
        } else if (i_2.a(it, ArticleCategoriesViewModel.ArticleCategoriesState.NoConnection.INSTANCE)) {
            // NoConnection only removes the loading footer, and the items already in the list
            // stay.
            CategoryItemDelegate categoryAdapter = this.fragment.adapter;
            if (categoryAdapter != null) {
                categoryAdapter.removeLoadingFooter();
            } else {
                i_2.m("adapter");
                throw null;
            }
        } else if (it instanceof ArticleCategoriesViewModel.ArticleCategoriesState.Failure) {
            // Failure passes its response to the fragment's handleAppException.
            this.fragment.handleAppException(((ArticleCategoriesViewModel.ArticleCategoriesState.Failure) it).getResponse());
        } else if (i_2.a(it, ArticleCategoriesViewModel.ArticleCategoriesState.Clicked.INSTANCE)) {
            // Clicked shows the low-connection error, while Dismissed below shows the
            // no-connection error.
            this.fragment.showLowConnectionError();
        } else if (i_2.a(it, ArticleCategoriesViewModel.ArticleCategoriesState.Dismissed.INSTANCE)) {
            this.fragment.showNoConnectionError();
        } else if (it instanceof ArticleCategoriesViewModel.ArticleCategoriesState.Refreshing) {
            EndlessScrollListener endlessScrollListener = this.fragment.scrollListener;
            if (endlessScrollListener != null) {
                // Refreshing copies its flag straight into the scroll listener's loading field.
                endlessScrollListener.loading = ((ArticleCategoriesViewModel.ArticleCategoriesState.Refreshing) it).isRefreshing;
            } else {
                i_2.m("scrollListener");
                throw null;
            }
        } else if (i_2.a(it, ArticleCategoriesViewModel.ArticleCategoriesState.Loading.INSTANCE)) {
            ProgressView progressView = (ProgressView) this.fragment.findCachedView(R.id.progressContainerView);
            ViewUtilsKt.show(progressView);
        } else if (i_2.a(it, ArticleCategoriesViewModel.ArticleCategoriesState.NoItems.INSTANCE)) {
            TextView noResultTextView = (TextView) this.fragment.findCachedView(R.id.noResultTextView);
            // NoItems shows the empty-result text and sets it to the no_items string; the second
            // lookup is served from the view cache.
            ViewUtilsKt.show(noResultTextView);
            ((TextView) this.fragment.findCachedView(R.id.noResultTextView)).setText(this.fragment.getString(R.string.no_items));
        } else if (it instanceof ArticleCategoriesViewModel.ArticleCategoriesState.Loaded) {
            CategoryItemDelegate categoryAdapter = this.fragment.adapter;
            if (categoryAdapter != null) {
                // The loading footer is removed before the loaded data is passed to setItems.
                categoryAdapter.removeLoadingFooter();
                CategoryItemDelegate loadedAdapter = this.fragment.adapter;
                if (loadedAdapter != null) {
                    loadedAdapter.setItems(((ArticleCategoriesViewModel.ArticleCategoriesState.Loaded) it).getData());
                } else {
                    i_2.m("adapter");
                    throw null;
                }
            } else {
                i_2.m("adapter");
                throw null;
            }
        }
        return lh.j_2.a;
    }

    public CategoryEventHandler(ArticleCategoriesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

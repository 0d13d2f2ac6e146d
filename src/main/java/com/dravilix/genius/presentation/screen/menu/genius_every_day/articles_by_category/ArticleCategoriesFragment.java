/*
 * Shows article categories in a vertical list with dividers, endless scrolling and
 * pull-to-refresh. onViewCreated builds a CategoryItemDelegate adapter and an
 * EndlessScrollListener and stores both in fields that CategoryEventHandler later reads. It then
 * connects the swipe layout to the view model and launches a coroutine on the view lifecycle scope
 * that observes the view model's state LiveData. Views are found through findCachedView, whose map
 * is cleared in onDestroyView so a recreated view gets no stale entries.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category;

import ag.o_2;

import app.accomplishments.DispatchingListener;

import app.ui.adapter.EndlessScrollListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.article.CategoryItemDelegate;

import app.articles.categories.ArticleCategoriesViewModel;
import app.articles.categories.CategoryScrollListener;
import app.articles.categories.CategorySelectedListener;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;

import kotlinx.coroutines.CoroutineScope;
import gi.f_2;

import java.util.LinkedHashMap;

import lh.e_2;
import lh.j_2;

import app.ui.presentation.ObserverAdapter;

import app.function.p_2;

import xh.i_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ArticleCategoriesFragment extends BaseFragment {
    public static final int START_PAGE;
    public final int layoutResId;
    public final lh.c_2 viewModel;
    /**
     * Both fields are assigned in onViewCreated and read by CategoryEventHandler; they are null
     * before that, and the handler's branches for them end in throw null while unset.
     */
    public EndlessScrollListener scrollListener;
    public CategoryItemDelegate adapter;
    /**
     * Maps view ids to views already found under the root view; only successful lookups are
     * stored.
     */
    public final LinkedHashMap viewCache;

    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    public ArticleCategoriesFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // Holder built from ViewModelLazyInitializer with this fragment as owner; onViewCreated
        // and the state collector read the view model through its getValue.
        this.viewModel = lh.d_2.a(e_2.NONE, new ViewModelLazyInitializer(this));
        this.layoutResId = R.layout.fragment_article_category;
    }

    /**
     * Returns the cached view for id, or otherwise searches the current root view and caches what
     * it finds. It returns null when there is no root view or no match, and a miss is not stored,
     * so a later call searches again. Example: the first lookup of the recycler id finds the view
     * and stores it, and the next three lookups in onViewCreated are served from the map.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null)
                    cache.put(id, view);
            } else
                view = null;
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        final String message = "view";
        i_2.f(message, view);
        super.onViewCreated(view, bundle);
        CategorySelectedListener categoryListener = new CategorySelectedListener(this);
        CategoryItemDelegate adapter = new CategoryItemDelegate(categoryListener);
        this.adapter = adapter;
        this.requireActivity();
        // Orientation 1 with reverse false gives a top-to-bottom list; the same manager object is
        // later handed to the EndlessScrollListener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
        RecyclerView recyclerView = (RecyclerView)
                this.findCachedView(R.id.articleCategoriesRecyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = (RecyclerView) this.findCachedView(R.id.articleCategoriesRecyclerView);
        Context context = this.getContext();
        // Orientation 1 matches the vertical list, so dividers are drawn between rows.
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
        recyclerView.addItemDecoration(decoration);
        recyclerView = (RecyclerView) this.findCachedView(R.id.articleCategoriesRecyclerView);
        CategoryItemDelegate categoryItemDelegate = this.adapter;
        if (categoryItemDelegate != null) {
            recyclerView.setAdapter(categoryItemDelegate);
            CategoryScrollListener categoryScrollListener = new CategoryScrollListener(this);
            // The scroll listener pairs the layout manager with a CategoryScrollListener bound to
            // this fragment; CategoryEventHandler later changes its loading and currentPage
            // fields.
            this.scrollListener = new EndlessScrollListener(layoutManager, categoryScrollListener);
            RecyclerView listRecyclerView = (RecyclerView) this.findCachedView(R.id.articleCategoriesRecyclerView);
            EndlessScrollListener endlessScrollListener = this.scrollListener;
            if (endlessScrollListener != null) {
                listRecyclerView.addOnScrollListener(endlessScrollListener);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)
                        this.findCachedView(R.id.articleCategorySwipeRefreshLayout);
                lh.c_2 lazy = this.viewModel;
                Object value = lazy.getValue();
                ArticleCategoriesViewModel categoriesViewModel = (ArticleCategoriesViewModel) value;
                // The swipe layout gets a DispatchingListener built from the view model, so a
                // pull-to-refresh goes through the view model.
                DispatchingListener dispatchingListener = new DispatchingListener(10, categoriesViewModel);
                swipeRefreshLayout.setOnRefreshListener(dispatchingListener);

                // Observes the view model's state with the view's lifecycle
                @rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category.ArticleCategoriesFragment$onViewCreated$2", f = "ArticleCategoriesFragment.kt", l = {}, m = "invokeSuspend")
                final class CategoryStateCollector extends rh.i_2 implements p_2<Object, Object, Object> {
                    @Override
                    public final Object f(Object scope, Object continuation) {
                        return ((CategoryStateCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(j_2.a);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        kotlin.ResultKt.throwOnFailure(result);
                        int startPage = ArticleCategoriesFragment.START_PAGE;
                        ArticleCategoriesFragment fragment = ArticleCategoriesFragment.this;
                        // Observing with the view lifecycle owner ties delivery to the current
                        // view, so updates stop when the view is destroyed, and a recreated view
                        // registers again.
                        LiveData state = ((ArticleCategoriesViewModel) fragment.viewModel.getValue()).state;
                        LifecycleOwner owner = fragment.getViewLifecycleOwner();
                        CategoryEventHandler handler = new CategoryEventHandler(fragment);
                        // Each state value is passed through the ObserverAdapter to
                        // CategoryEventHandler.invoke.
                        state.observe(owner, new ObserverAdapter(15, handler));
                        return j_2.a;
                    }

                    public CategoryStateCollector(Continuation<? super CategoryStateCollector> continuation) {
                        super(continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        // The value argument is ignored; only the continuation is carried into the
                        // new collector.
                        return (Continuation<Unit>) (Continuation) new CategoryStateCollector((Continuation) continuation);
                    }
                }
                // Launched on the view lifecycle scope, so the observer is registered once per
                // view creation.
                f_2.c(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, new CategoryStateCollector(null), 3);
            } else {
                i_2.m("scrollListener");
            }
        } else {
            i_2.m("adapter");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed views, so findCachedView searches
        // the next root view afresh.
        this.clearViewCache();
    }

    static {
        START_PAGE = 0;
    }
}

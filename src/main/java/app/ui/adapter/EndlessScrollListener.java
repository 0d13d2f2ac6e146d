/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager; it asks for the next page when
 * the end of the list comes close. After it fires, loading is false and it does nothing until a
 * caller sets loading back to true. currentPage starts at 0, so the first request passes page 1.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.function.l_2;

import xh.i_2;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public final l_2<Integer, Unit> onLoadMore;

    public int currentPage;

    /**
     * Acts as a gate: true means a request may fire, and only callers outside this class set it
     * back to true.
     */
    public boolean loading;

    /**
     * The end counts as close when fewer than this many items lie beyond the visible window.
     */
    public final int visibleThreshold;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, l_2<? super Integer, Unit> onLoadMore) {
        this.layoutManager = linearLayoutManager;
        this.onLoadMore = (l_2<Integer, Unit>) onLoadMore;
        this.loading = true;
        this.visibleThreshold = 5;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r_2
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        i_2.f("recyclerView", recyclerView);
        if (!this.loading) {
            return;
        }
        int childCount = recyclerView.getChildCount();

        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int totalItemCount = linearLayoutManager.getItemCount();
        int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out, so it is
        // clamped to 0.
        if (visiblePosition < 0) {
            visiblePosition = 0;
        }

        // An empty adapter never triggers a request.
        if (totalItemCount == 0) {
            return;
        }
        // Request the next page once the end of the list comes within the threshold.
        if (totalItemCount - childCount < visiblePosition + this.visibleThreshold) {
            // Example: 20 items, 8 child views attached, first visible position 8. Then 20-8=12 is
            // less than 8+5=13, so page currentPage+1 is requested and the gate closes.
            this.loading = false;
            int i = this.currentPage + 1;
            this.currentPage = i;
            this.onLoadMore.invoke(Integer.valueOf(i));
        }
    }

}

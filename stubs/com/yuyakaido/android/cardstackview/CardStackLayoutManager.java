// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (CardStackView 2.3, not
// served by Maven Central): keeps the settings the app sets and lays visibleCount items from the top
// position out on top of each other, the top card in front. A horizontal drag moves the top card; let
// go past the swipe threshold it is swiped (no animation): the listener hears, as from the library,
// onCardDragging while it moves, onCardDisappeared, then the top position moves on and, posted,
// onCardSwiped and onCardAppeared for the next card; short of the threshold onCardCanceled. A layout
// after the adapter told that all its items changed reports the top card with onCardAppeared.
// setTopPosition only puts the stack at that card.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator;
    private int topPosition;
    private float dx;
    private Direction swiped;
    private boolean changed;

    public CardStackLayoutManager(Context context) {
        this(context, CardStackListener.DEFAULT);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (swiped != null) {
            Direction direction = swiped;
            swiped = null;
            topPosition++;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onCardSwiped(direction);
                if (getTopView() != null) listener.onCardAppeared(getTopView(), topPosition);
            });
        }
        detachAndScrapAttachedViews(recycler);
        int end = Math.min(topPosition + visibleCount, state.getItemCount());
        // The cards behind are added first, so the top card is drawn last.
        for (int position = end - 1; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            view.setTranslationX(position == topPosition ? dx : 0);
        }
        if (changed && getTopView() != null) listener.onCardAppeared(getTopView(), topPosition);
        changed = false;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        changed = true;
    }

    public View getTopView() {
        return findViewByPosition(topPosition);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && swipeableMethod != SwipeableMethod.None;
    }

    /** A drag on the stack moves the top card by dx. */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View top = getTopView();
        if (top == null || swipeableMethod == SwipeableMethod.Automatic) return 0;
        this.dx -= dx;
        top.setTranslationX(this.dx);
        listener.onCardDragging(direction(), Math.min(Math.abs(this.dx) / (getWidth() / 2.0f), 1.0f));
        return dx;
    }

    /** Let go, the dragged card is swiped when it went past the threshold that way, else put back. */
    @Override
    public void onScrollStateChanged(int scrollState) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE || dx == 0) return;
        if (Math.abs(dx) / (getWidth() / 2.0f) > swipeThreshold && directions.contains(direction())) {
            listener.onCardDisappeared(getTopView(), topPosition);
            swiped = direction();
        } else {
            listener.onCardCanceled();
        }
        dx = 0;
        requestLayout();
    }

    private Direction direction() {
        return dx < 0 ? Direction.Left : Direction.Right;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}

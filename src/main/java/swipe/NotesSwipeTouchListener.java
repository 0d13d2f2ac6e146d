/*
 * Decides per gesture whether a row is swiped or tapped: onInterceptTouchEvent records the press,
 * claims horizontal drags and turns short releases into taps, and onTouchEvent then slides the
 * claimed row's foreground and settles it open or closed. The open row is held in openedForeground
 * and openedPosition, shared by the touch code, the tap handling and clearSelection. Foreground
 * and background ids and the tap receiver come from setItemClickHandler or one of its aliases,
 * option ids from setSwipeButtons or its aliases; until they are set the ids are 0 and no receiver
 * is told.
 */
package swipe;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.ui.adapter.LoadMoreAdapter;
import app.ui.adapter2.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Touch listener of the app's lists whose rows have a foreground view over a background of option
 * buttons (notes, outcomes, accomplishments, pelbedex lists). A horizontal swipe slides the
 * foreground open to show the buttons (while swipeEnabled); a tap on an option button, or on the
 * foreground, is reported with the tapped view's id and the row's adapter position. The pull-to-
 * refresh layout is held still while a row is being swiped. Only one row is open at a time.
 */
public class NotesSwipeTouchListener implements RecyclerView.OnItemTouchListener {

    /** Receives (tapped view id, adapter position). */
    public interface OnButtonClickListener {
        void onButtonClicked(int action, int position);
    }

    /** Receives (tapped view id, adapter position). */
    public interface SwipeCallback {
        void onItemButtonClick(int view, int row);
    }

    /** Receives (tapped view id, adapter position). */
    public interface Listener {
        void onItemAction(int viewId, int position);
    }

    public final Activity activity;
    public final RecyclerView recyclerView;
    /**
     * May be null; every use below checks it first.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    /** When false rows do not slide open; taps are still reported. Setting the row containers turns it on. */
    public boolean swipeEnabled = true;
    /** When false a tap on a row's foreground is not reported. */
    public boolean clickable = true;
    public boolean longClickable = true;
    public boolean isInitialized = true;

    /** View ids of rows that are headers: they neither slide nor report taps. */
    public final HashSet<Integer> headerIds = new HashSet<>();
    public List<Integer> itemIds = new ArrayList<>();
    public List<Integer> selectedIndices = new ArrayList<>();

    /**
     * Checked in this order on a tap on the open row; the first visible one under the finger wins.
     */
    private final List<Integer> optionViewIds = new ArrayList<>();
    private int foregroundId;
    private int backgroundId;
    /**
     * Kept untyped; dispatch picks the call by its runtime type, and an object of none of the four
     * accepted types receives nothing.
     */
    private Object actionListener;

    /**
     * Distance in pixels, scaled for the display, that a finger may move and still count as a tap;
     * a larger horizontal move can start a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private View touchedRow;
    /**
     * Reset on each press; NO_POSITION, with touchedRow null, when the press lands on empty space
     * or a header row.
     */
    private int touchedPosition = RecyclerView.NO_POSITION;
    /**
     * True from the move that claims the gesture until its release or cancel; onTouchEvent ignores
     * events while it is false.
     */
    private boolean swiping;
    private View openedForeground;
    /**
     * Compared with touchedPosition on a tap to tell whether option buttons of the open row were
     * hit.
     */
    private int openedPosition = RecyclerView.NO_POSITION;

    public NotesSwipeTouchListener(Activity activity, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /** The ids of the option buttons in each row's background. */
    public final NotesSwipeTouchListener setSwipeButtons(int... ids) {
        // Replaces any ids set earlier rather than adding to them.
        optionViewIds.clear();
        for (int id : ids) {
            optionViewIds.add(id);
        }
        return this;
    }

    /**
     * This and the three setters below all call setSwipeButtons under other names.
     */
    public final NotesSwipeTouchListener setSwipeOptionViews(int... ids) {
        return setSwipeButtons(ids);
    }

    public final NotesSwipeTouchListener setOptionViews(int... ids) {
        return setSwipeButtons(ids);
    }

    public final NotesSwipeTouchListener setSwipeActionIds(int... ids) {
        return setSwipeButtons(ids);
    }

    public final NotesSwipeTouchListener setClickableIds(int... ids) {
        return setSwipeButtons(ids);
    }

    /**
     * The row's foreground and background view ids, and who is told of taps: an
     * OnButtonClickListener, SwipeCallback or Listener (id, position), or a function (row item, id).
     */
    public final NotesSwipeTouchListener setItemClickHandler(int foregroundId, int backgroundId, Object listener) {
        this.foregroundId = foregroundId;
        this.backgroundId = backgroundId;
        this.actionListener = listener;
        // Turns swiping back on even after setSwipeable(false), so a screen that wants it off must
        // call setSwipeable after this.
        this.swipeEnabled = true;
        return this;
    }

    /**
     * Lets a Kotlin lambda be passed; it is stored in the same field and dispatch calls it with
     * (row item, view id), the reverse order of the interfaces.
     */
    public final NotesSwipeTouchListener setItemClickHandler(int foregroundId, int backgroundId, Function2<Object, ? super Integer, Unit> listener) {
        return setItemClickHandler(foregroundId, backgroundId, (Object) listener);
    }

    /**
     * Every setSwipeable, setSwipeContainers and setClickActions overload with ids is
     * setItemClickHandler under another name.
     */
    public final NotesSwipeTouchListener setSwipeable(int foregroundId, int backgroundId, Object listener) {
        return setItemClickHandler(foregroundId, backgroundId, listener);
    }

    public final NotesSwipeTouchListener setSwipeable(int foregroundId, int backgroundId, Function2<Object, ? super Integer, Unit> listener) {
        return setItemClickHandler(foregroundId, backgroundId, (Object) listener);
    }

    public final NotesSwipeTouchListener setSwipeContainers(int foregroundId, int backgroundId, Object listener) {
        return setItemClickHandler(foregroundId, backgroundId, listener);
    }

    public final NotesSwipeTouchListener setSwipeContainers(int foregroundId, int backgroundId, Function2<Object, ? super Integer, Unit> listener) {
        return setItemClickHandler(foregroundId, backgroundId, (Object) listener);
    }

    public final NotesSwipeTouchListener setClickActions(int foregroundId, int backgroundId, Object listener) {
        return setItemClickHandler(foregroundId, backgroundId, listener);
    }

    /**
     * Only changes whether new swipes start; a row already open stays open.
     */
    public final void setSwipeable(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    /** Slides an open row closed; then runs onClosed (a Runnable or a function) if one is given. */
    public final void clearSelection(Object onClosed) {
        // State is cleared before the animation starts, so a swipe on another row during the slide
        // no longer sees this row as open.
        View foreground = openedForeground;
        openedForeground = null;
        openedPosition = RecyclerView.NO_POSITION;
        if (foreground != null) {
            foreground.animate().translationX(0f).setDuration(150L).start();
        }
        // Runs even when no row was open; anything that is neither a Runnable nor a Function0,
        // including null, is ignored.
        if (onClosed instanceof Runnable) {
            ((Runnable) onClosed).run();
        } else if (onClosed instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) onClosed).invoke();
        }
    }

    /**
     * This and every one-argument method below it up to the touch handlers is clearSelection under
     * another name.
     */
    public final void closeVisibleBackground(Object onClosed) {
        clearSelection(onClosed);
    }

    public final void closeSwipedItem(Object onClosed) {
        clearSelection(onClosed);
    }

    public final void setSwipedItem(Object onClosed) {
        clearSelection(onClosed);
    }

    public final void setOpenedView(Object onClosed) {
        clearSelection(onClosed);
    }

    public final void setActiveItem(Object onClosed) {
        clearSelection(onClosed);
    }

    public final void reset(Object onClosed) {
        clearSelection(onClosed);
    }

    public final void setListener(Object onClosed) {
        clearSelection(onClosed);
    }

    public final void setSwipeListener(Object onClosed) {
        clearSelection(onClosed);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            // Never claims the press, so the row's own views still receive it.
            case MotionEvent.ACTION_DOWN: {
                downX = e.getX();
                downY = e.getY();
                swiping = false;
                touchedRow = rv.findChildViewUnder(e.getX(), e.getY());
                touchedPosition = touchedRow == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(touchedRow);
                // A header row is dropped here, so the rest of the gesture neither slides it nor
                // reports a tap on it.
                if (touchedRow != null && isHeader(touchedRow)) {
                    touchedRow = null;
                    touchedPosition = RecyclerView.NO_POSITION;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // Claims the drag only when horizontal travel passes the slop and beats vertical
                // travel: with slop 24, dx -30 and dy 10 starts a swipe, dx -30 and dy 40 lets the
                // list scroll.
                if (swipeEnabled && touchedRow != null && !swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    if (swipeRefreshLayout != null) {
                        // Keeps a pull to refresh from starting while the row slides.
                        swipeRefreshLayout.setEnabled(false);
                    }
                    // Stops parent views from taking the gesture; returning true then routes its
                    // remaining events to onTouchEvent.
                    rv.requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP: {
                // A release counts as a tap only if the finger stayed within the slop on both
                // axes.
                if (touchedRow != null && Math.abs(e.getX() - downX) <= touchSlop && Math.abs(e.getY() - downY) <= touchSlop) {
                    // Returning true makes RecyclerView take the release from its children, so a
                    // reported tap is not handled twice.
                    return onTap(rv, e);
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only gestures claimed as swipes move a row.
        if (!swiping || touchedRow == null) {
            return;
        }
        View foreground = touchedRow.findViewById(foregroundId);
        View background = touchedRow.findViewById(backgroundId);
        if (foreground == null) {
            return;
        }
        // The slide stops at the background's width, or a third of the row when there is no
        // laid-out background: a 900 px row without one opens 300 px.
        float maxShift = background != null && background.getWidth() > 0 ? background.getWidth() : touchedRow.getWidth() / 3f;
        float dx = e.getX() - downX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped to [-maxShift, 0], so rows open only to the left: with maxShift 300, dx
                // -500 gives -300 and dx 50 gives 0.
                foreground.setTranslationX(Math.max(-maxShift, Math.min(0f, dx)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(true);
                }
                // Opens when dragged past half the width: with maxShift 300, dx -160 opens the row
                // and dx -140 snaps it back.
                if (-dx > maxShift / 2f) {
                    // Closes the other open row first, keeping at most one open.
                    if (openedForeground != null && openedForeground != foreground) {
                        clearSelection(null);
                    }
                    foreground.animate().translationX(-maxShift).setDuration(150L).start();
                    openedForeground = foreground;
                    openedPosition = touchedPosition;
                } else {
                    foreground.animate().translationX(0f).setDuration(150L).start();
                    // Forgets the open row only if it was this one, so snapping back another row
                    // leaves the real open row recorded.
                    if (openedForeground == foreground) {
                        openedForeground = null;
                        openedPosition = RecyclerView.NO_POSITION;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Nothing to reset when a child stops interception; the next press re-records everything.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Tried in order: an option button of the open row, then closing any open row, then the
     * foreground; true means the tap was consumed.
     */
    private boolean onTap(RecyclerView rv, MotionEvent e) {
        int position = touchedPosition;
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // On the open row an option button reports its own id, and the row closes.
        if (openedPosition == position) {
            for (int id : optionViewIds) {
                View option = touchedRow.findViewById(id);
                if (option != null && option.getVisibility() == View.VISIBLE && hit(option, e)) {
                    clearSelection(null);
                    dispatch(id, position);
                    return true;
                }
            }
        }
        // Any other tap while a row is open only closes it and is not reported.
        if (openedForeground != null) {
            clearSelection(null);
            return true;
        }
        View foreground = touchedRow.findViewById(foregroundId);
        // With clickable false the foreground tap is not reported and the release passes on to the
        // row.
        if (clickable && foreground != null && hit(foreground, e)) {
            dispatch(foregroundId, position);
            return true;
        }
        return false;
    }

    /**
     * The event point is relative to the list, so the list's position on screen is added before
     * testing it against the view's visible rectangle; a view partly scrolled out counts only
     * where it shows.
     */
    private boolean hit(View view, MotionEvent e) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        return rect.contains((int) e.getX() + location[0], (int) e.getY() + location[1]);
    }

    private boolean isHeader(View row) {
        for (Integer id : headerIds) {
            // A row is a header when it has a header id itself or holds a descendant that does.
            if (row.getId() == id || row.findViewById(id) != null) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void dispatch(int viewId, int position) {
        Object listener = actionListener;
        // The first matching type wins, in the order below.
        if (listener instanceof OnButtonClickListener) {
            ((OnButtonClickListener) listener).onButtonClicked(viewId, position);
        } else if (listener instanceof SwipeCallback) {
            ((SwipeCallback) listener).onItemButtonClick(viewId, position);
        } else if (listener instanceof Listener) {
            ((Listener) listener).onItemAction(viewId, position);
        } else if (listener instanceof Function2) {
            ((Function2<Object, Object, Object>) listener).invoke(itemAt(position), viewId);
        }
    }

    /**
     * The adapter's item at the position, null past the end of its list, or the position itself as
     * an Integer for any other adapter.
     */
    private Object itemAt(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof BaseListAdapter) {
            List<?> items = ((BaseListAdapter<?, ?>) adapter).items;
            return position < items.size() ? items.get(position) : null;
        }
        if (adapter instanceof LoadMoreAdapter) {
            List<?> items = ((LoadMoreAdapter<?>) adapter).items;
            return position < items.size() ? items.get(position) : null;
        }
        return position;
    }
}

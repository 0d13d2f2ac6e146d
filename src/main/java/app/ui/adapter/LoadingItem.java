package app.ui.adapter;

/**
 * Placeholder element that LoadMoreAdapter appends to its items while the next page loads; it is
 * shown with the progress row (view type 1).
 */
public final class LoadingItem {
}

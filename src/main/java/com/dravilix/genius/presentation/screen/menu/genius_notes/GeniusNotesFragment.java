/*
 * Shows the notes list and turns each NotesViewModel state into a change on screen. onViewCreated
 * sets up the RecyclerView, a swipe touch listener, pull-to-refresh and the create button,
 * registers StateObserver on the view model's state with observeForever, and then launches the
 * initial load. StateObserver submits lists, shows or hides progress and message views, opens
 * dialogs, or starts the add and edit screens. The observer is not tied to the lifecycle, so
 * onDestroyView removes it before the view cache is cleared.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.menu.genius_notes.add_note.AddNoteActivity;
import com.dravilix.genius.presentation.screen.menu.genius_notes.edit_note.EditNoteActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;

import notes.NotesAdapter;
import accomplishments.container.CallbackDispatcher;
import app.util.AppHelper;
import extensions.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import app.function.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.adapter2.BaseListAdapter;
import app.accomplishments.DispatchingListener;
import model.note.Note;
import app.notes.InitNotesSuspend;
import app.notes.NotesViewModel;
import app.ui.presentation.ObserverAdapter;
import swipe.NotesSwipeTouchListener;
import app.intent.ViewUtilsKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;

final public class GeniusNotesFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated and removed again in onDestroyView, so each view creation
     * registers exactly one observer.
     */
    private ObserverAdapter stateObserverAdapter;

    /**
     * Created in onViewCreated and read again by StateObserver for NotesLoadedState, which throws
     * if the view was never set up.
     */
    public NotesSwipeTouchListener touchListener;
    /**
     * With LazyThreadSafetyMode.NONE the view model is resolved without locking on the first
     * getViewModel call, so it is only safe to read from a single thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));

    public NotesAdapter adapter;

    public GeniusNotesFragment() {
        super();
        this.layoutResId = R.layout.fragment_genius_notes;
    }

    public static final int initialPosition = 0;

    public final int layoutResId;

    public final NotesViewModel getViewModel() {
        return (NotesViewModel) viewModel$delegate.getValue();
    }

    /**
     * Maps a view id, boxed as an Integer, to the View found for it, and is cleared in
     * onDestroyView so views from a destroyed hierarchy are not returned.
     */
    public final LinkedHashMap viewCache34 = new LinkedHashMap();

    // Looks the view up in the fragment's root view and caches every hit by id.
    public final View findCachedView(int n) {
        LinkedHashMap map = this.viewCache34;
        View view = (View) map.get(n);
        if(view == null) {
            View rootView = this.getView();

            // getView is null before the view exists and after it is destroyed, in which case the
            // lookup yields null and nothing is cached.
            if(rootView != null) {
                view = rootView.findViewById(n);
            } else
                view = null;

            // Only hits are stored, so an id that is not found now is looked up again on the next
            // call.
            if(view != null) {
                map.put(n, view);
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, bundle);

        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.geniusNotesRecyclerView);

        this.requireContext();
        // Orientation 1 is vertical, and the list is not laid out in reverse.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), 1, false);

        recyclerView.setLayoutManager(layoutManager);

        RecyclerView recyclerView2 = (RecyclerView) this.findCachedView(R.id.geniusNotesRecyclerView);
        Context context = this.getContext();

        // Orientation 1 draws the divider between vertically stacked rows, matching the layout
        // manager.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 1);

        recyclerView2.addItemDecoration(dividerDecoration);
        this.adapter = new NotesAdapter();

        RecyclerView recyclerView3 = (RecyclerView) this.findCachedView(R.id.geniusNotesRecyclerView);

        NotesAdapter adap = adapter;

        if(adap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView3.setAdapter(adap);

        FragmentActivity activity = this.requireActivity();
        RecyclerView recyclerView4 = (RecyclerView) this.findCachedView(R.id.geniusNotesRecyclerView);

        AppSwipeRefreshLayout swipeRefresh = (AppSwipeRefreshLayout) this.findCachedView(R.id.notesSwipeRefreshLayout);

        NotesSwipeTouchListener notesTouchListener = new NotesSwipeTouchListener(activity, recyclerView4, swipeRefresh);

        this.touchListener = notesTouchListener;
        // Registers the edit and delete buttons revealed by a swipe, and swiping is then switched
        // off through swipeEnabled.
        notesTouchListener.setSwipeButtons(R.id.editNoteButton, R.id.deleteNoteButton);
        notesTouchListener.swipeEnabled = false;
        // Clicks on a row's layout or its background container go to a CallbackDispatcher that
        // holds this fragment.
        notesTouchListener.setItemClickHandler(R.id.geniusNoteLayout, R.id.geniusNotesBackgroundContainer, new CallbackDispatcher(7, this));
        RecyclerView recyclerView5 = (RecyclerView) this.findCachedView(R.id.geniusNotesRecyclerView);
        NotesSwipeTouchListener listener = this.touchListener;
        if(listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchListener");
            throw null;
        } else {
            recyclerView5.addOnItemTouchListener(listener);
            SwipeRefreshLayout refreshLayout = (AppSwipeRefreshLayout) this.findCachedView(R.id.notesSwipeRefreshLayout);
            // Pull-to-refresh is forwarded to a DispatchingListener that wraps the view model.
            refreshLayout.setOnRefreshListener(new DispatchingListener(12, this.getViewModel()));
            ImageView endActionImageView = (ImageView) this.findCachedView(R.id.endActionImageView);

            Intrinsics.e("endActionImageView", endActionImageView);
            // The debounced tap runs CreateNoteAction, so online it leads to RetryState (opening
            // AddNoteActivity below) and offline to NoConnectionState.
            ViewUtilsKt.setDebouncedClickListener((View) endActionImageView, new CreateNoteAction(this.getViewModel()));
            LiveData stateLiveData = this.getViewModel().state;

            StateObserver stateObserver = new StateObserver();

            // Kept so that onDestroyView removes it; each view creation adds its own.
            stateObserverAdapter = new ObserverAdapter(17, stateObserver);
            // observeForever keeps delivering even while the fragment is stopped, because it
            // ignores the lifecycle.
            stateLiveData.observeForever(stateObserverAdapter);

            NotesViewModel viewModel = this.getViewModel();
            viewModel.getClass();

            // The initial load starts only after the observer is registered, so every state it
            // sets from then on reaches StateObserver.
            ViewModelKt.launch(viewModel, new InitNotesSuspend(viewModel, null));
        }
    }

    /**
     * Maps each NotesState to one UI action and runs on every state change while registered; views
     * are looked up through findCachedView, which returns null once the view is gone.
     */
    final class StateObserver extends Lambda implements Function1 {

        StateObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            NotesViewModel.NotesState state = (NotesViewModel.NotesState) o;
            GeniusNotesFragment fragment = GeniusNotesFragment.this;
            // Error messages appear in a dialog with only an OK button; no second label and no
            // callback are passed.
            if(state instanceof NotesViewModel.NotesState.ErrorState) {
                String message = ((NotesViewModel.NotesState.ErrorState) state).message;
                String okText = fragment.getString(R.string.ok);

                Intrinsics.e("getString(R.string.ok)", okText);

                AppHelper.showFragmentDialog(fragment, message, okText, (String) null, null, 121);
            } else if(Intrinsics.areEqual(state, NotesViewModel.NotesState.IdleState.INSTANCE)) {
                SwipeRefreshLayout swipeRefreshLayout = (AppSwipeRefreshLayout) fragment.findCachedView(R.id.notesSwipeRefreshLayout);

                if(swipeRefreshLayout != null) {
                    // Idle ends both the pull-to-refresh spinner and the progress view, and each
                    // is skipped when its view no longer exists.
                    swipeRefreshLayout.setRefreshing(false);
                }

                ProgressView progressView = (ProgressView) fragment.findCachedView(R.id.progressContainerView);
                if(progressView != null) {
                    ViewUtilsKt.hide((View) progressView);
                }
            } else if(Intrinsics.areEqual(state, NotesViewModel.NotesState.LoadedState.INSTANCE)) {
                TextView noResultTextView = (TextView) fragment.findCachedView(R.id.noResultTextView);

                if(noResultTextView != null) {
                    ViewUtilsKt.hide((View) noResultTextView);
                }
            } else if(state instanceof NotesViewModel.NotesState.NotesLoadedState) {
                NotesSwipeTouchListener listener = fragment.touchListener;

                if(listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTouchListener");
                    throw null;
                }
                // The swipe selection is cleared before the new list is submitted, so it is not
                // carried over onto the new rows.
                listener.clearSelection(null);
                BaseListAdapter baseListAdapter = fragment.adapter;

                if(baseListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                baseListAdapter.submitList(((NotesViewModel.NotesState.NotesLoadedState) state).notes);
            } else if(Intrinsics.areEqual(state, NotesViewModel.NotesState.RetryState.INSTANCE)) {
                // The pair array is empty, so the extras loop runs zero times and AddNoteActivity
                // starts without extras.
                Pair[] emptyPairs = new Pair[0];
                Activity activity = fragment.requireActivity();
                Pair[] copiedPairs = Arrays.copyOf(emptyPairs, 0);
                Pair[] pairs = Arrays.copyOf(copiedPairs, copiedPairs.length);
                Intent intent = new Intent(activity, AddNoteActivity.class);
                int length = pairs.length;

                // copy each pair into the intent's extras by its value type
                for(int i = 0; i < length; i++) {
                    Pair pair = pairs[i];
                    Object value = pair.getSecond();
                    boolean isString = value instanceof String;
                    Object key = pair.getFirst();
                    if(isString) {
                        intent.putExtra((String) key, (String) value);
                    } else if(value instanceof Integer) {
                        intent.putExtra((String) key, ((Number) value).intValue());
                    } else if(value instanceof Boolean) {
                        intent.putExtra((String) key, ((Boolean) value).booleanValue());
                    } else if(value instanceof Serializable) {
                        intent.putExtra((String) key, (Serializable) value);
                    } else {
                        if(!(value instanceof Parcelable)) {
                            // A value that is neither Serializable nor Parcelable stops the copy
                            // with UnsupportedOperationException.
                            throw new UnsupportedOperationException();
                        }
                        intent.putExtra((String) key, (Parcelable) value);
                    }
                }

                activity.startActivity(intent);
            } else if(state instanceof NotesViewModel.NotesState.NoteSelectedState) {
                Note note = ((NotesViewModel.NotesState.NoteSelectedState) state).note;
                EditNoteActivity.Companion companion = EditNoteActivity.Companion;
                Activity activity = fragment.requireActivity();
                String noteId = note.noteId;
                companion.getClass();
                Intrinsics.f("noteId", noteId);
                String noteText = note.content;
                Intrinsics.f("noteText", noteText);
                // Both values are strings, so each of the two pairs goes through the String branch
                // and EditNoteActivity receives "noteId" and "noteText" extras.
                Pair[] pairs = Arrays.copyOf(new Pair[]{new Pair("noteId", noteId), new Pair("noteText", noteText)}, 2);
                Intent intent = new Intent(activity, EditNoteActivity.class);
                int length = pairs.length;

                // copy each pair into the intent's extras by its value type
                for(int i = 0; i < length; i++) {
                    Pair pair = pairs[i];
                    Object value = pair.getSecond();
                    boolean isString = value instanceof String;
                    Object key = pair.getFirst();
                    if(isString) {
                        intent.putExtra((String) key, (String) value);
                    } else if(value instanceof Integer) {
                        intent.putExtra((String) key, ((Number) value).intValue());
                    } else if(value instanceof Boolean) {
                        intent.putExtra((String) key, ((Boolean) value).booleanValue());
                    } else if(value instanceof Serializable) {
                        intent.putExtra((String) key, (Serializable) value);
                    } else {
                        if(!(value instanceof Parcelable)) {
                            throw new UnsupportedOperationException();
                        }
                        intent.putExtra((String) key, (Parcelable) value);
                    }
                }

                activity.startActivity(intent);
            } else if(!(state instanceof NotesViewModel.NotesState.NoteUpdatedState)) {
                if(Intrinsics.areEqual(state, NotesViewModel.NotesState.NoNotesState.INSTANCE)) {
                    ProgressView progressView = (ProgressView) fragment.findCachedView(R.id.progressContainerView);
                    progressView.getClass();
                    ViewUtilsKt.show((View) progressView);
                } else {
                    TextView noNetworkTextView;
                    int textRes;
                    if(Intrinsics.areEqual(state, NotesViewModel.NotesState.RefreshingState.INSTANCE)) {
                        // getString needs an attached context, so a detached fragment returns
                        // early instead of setting the low-connection text.
                        if(fragment.getContext() == null) {
                            return Unit.INSTANCE;
                        }
                        noNetworkTextView = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
                        textRes = R.string.low_connection;
                    } else {
                        if(Intrinsics.areEqual(state, NotesViewModel.NotesState.EmptyState.INSTANCE)) {
                            // EmptyState shows the no-results view with the no-notes message and
                            // returns without reaching the shared network-message tail.
                            ViewUtilsKt.show((TextView) fragment.findCachedView(R.id.noResultTextView));
                            ((TextView) fragment.findCachedView(R.id.noResultTextView))
                                    .setText(fragment.getString(R.string.no_notes_message));
                            return Unit.INSTANCE;
                        }
                        if(!Intrinsics.areEqual(state, NotesViewModel.NotesState.NoConnectionState.INSTANCE)) {
                            // Any other state, such as LoadingState, changes nothing here, and
                            // HasNotesState only starts the refresh spinner.
                            if(Intrinsics.areEqual(state, NotesViewModel.NotesState.HasNotesState.INSTANCE)) {
                                ((AppSwipeRefreshLayout) fragment.findCachedView(R.id.notesSwipeRefreshLayout))
                                        .setRefreshing(true);
                            }
                            return Unit.INSTANCE;
                        }
                        noNetworkTextView = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
                        textRes = R.string.no_internet;
                    }
                    // Shared by RefreshingState and NoConnectionState: only the text resource
                    // differs, and the view is then passed to showThenHideForFragment.
                    noNetworkTextView.setText(fragment.getString(textRes));
                    TextView shownTextView = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
                    Intrinsics.e("noNetworkTextView", shownTextView);
                    ViewUtilsKt.showThenHideForFragment(fragment, shownTextView);
                }
            } else {
                Note note = ((NotesViewModel.NotesState.NoteUpdatedState) state).note;
                String message = fragment.getString(R.string.delete_note_message);
                Intrinsics.e("getString(R.string.delete_note_message)", message);
                String yesText = fragment.getString(R.string.yes);
                Intrinsics.e("getString(R.string.yes)", yesText);
                String noText = fragment.getString(R.string.no);
                Intrinsics.e("getString(R.string.no)", noText);

                // The yes/no dialog gets DeleteNoteDialogListener as its callback, which launches
                // the delete for this note.
                AppHelper.showFragmentDialog(fragment, message, yesText, noText, new DeleteNoteDialogListener(fragment, note), 81);
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onDestroyView() {
        // The observer is an inner class that holds this fragment, so it is removed first to stop
        // it from touching views after they are destroyed.
        this.getViewModel().state.removeObserver(stateObserverAdapter);
        super.onDestroyView();
        this.clearViewCache();
    }

    public final void clearViewCache() {
        this.viewCache34.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }
}

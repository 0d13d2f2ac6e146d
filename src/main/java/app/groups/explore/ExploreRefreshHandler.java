/*
 * Serves three unrelated callbacks with one class, reading its two constructor values as different
 * types in each. The first is a pull-to-refresh listener on the explore screen. The second is a
 * critical section that asks an uploader's event store about pending events. The third is an
 * event-store function that checks the events table for a transport context. The role depends only
 * on which interface method the caller invokes, so the source and target must be created as the
 * matching pair.
 */
package app.groups.explore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

import app.group.model.Group2;
import encoding.Encoding;
import internal.Intrinsics;
import lambda.CursorFunction;
import persistence.SQLiteEventStore;
import kotlin.reflect.KProperty;
import transport.scheduling.Uploader;
import synchronization.SynchronizationGuard;
import transport.TransportContext;
import viewmodel.ViewModelLauncher;

/**
 * Two-value callback used as refresh listener, critical section and event store function.
 */
public final class ExploreRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function {

    /**
     * @see SwipeRefreshLayout.OnRefreshListener#onRefresh()
    */
    @Override
    public final void onRefresh() {
        // For refresh, source must be the fragment and target the group; any other pair throws
        // ClassCastException.
        ExploreGroupFragment fragment = (ExploreGroupFragment) this.source;
        Group2             group = (Group2) this.target;

        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", fragment);
        Intrinsics.checkNotNullParameter("$group", group);
        final ExploreGroupViewModel vm = fragment.getViewModel();
        vm.getClass();
        // Loading is set on the state before the coroutine is launched, so the screen shows it
        // while RefreshGroupDataCoroutine runs.
        vm.state.j(ExploreGroupViewModel.ViewState.Loading.INSTANCE);
        ViewModelLauncher.launch(vm, new RefreshGroupDataCoroutine(vm, group, null));
    }


    /**
     * @see SynchronizationGuard.CriticalSection#execute()
     */
    @Override
    public final Object execute() {
        // In this role source is the Uploader and target the TransportContext. The answer comes
        // straight from the uploader's event store.
        Uploader uploader = (Uploader) this.source;
        TransportContext transportContext = (TransportContext) this.target;

        return uploader.eventStore.hasPendingEventsFor(transportContext);
    }


    /**
     * @see SQLiteEventStore.Function#apply(Object)
     */
    @Override
    public final Object apply(final Object o) {
        SQLiteEventStore store          = (SQLiteEventStore) this.source;
        TransportContext transportContext = (TransportContext) this.target;
        SQLiteDatabase db = (SQLiteDatabase) o;
        Encoding encoding           = SQLiteEventStore.ENCODING;

        store.getClass();
        // A context with no stored id is reported as having no events, without running the query.
        final Long contextIdOpt = SQLiteEventStore.getTransportContextId(db, transportContext);
        if (contextIdOpt == null) return Boolean.FALSE;

        // LIMIT 1 stops at the first matching row, because only whether a row exists matters.
        Cursor cursor = store.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                      new String[]{contextIdOpt.toString()});
        final CursorFunction function = new CursorFunction(5);
        // The cursor is passed to tryWithCursor together with CursorFunction(5), and the result is
        // cast to Boolean.
        return (Boolean) SQLiteEventStore.tryWithCursor(cursor, function);
    }

    /**
     * The meaning of both fields depends on the role: fragment and group, uploader and context, or
     * store and context.
     */
    public final Object source;
    public final Object target;

    public ExploreRefreshHandler(final Object source, final Object target) {
        this.source = source;
        this.target = target;
    }
}

/*
 * Implements the current-user DAO on one shared database. Reads run a SELECT over the currentUser
 * table. Writes hand a callable, together with the caller's Continuation, to a helper, so each
 * method can serve as a Kotlin suspend call. Each callable receives this object and reaches the
 * adapters and the database through its fields.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.model2.CurrentUser;

import com.dravilix.genius.data.local.db.AppDatabase;
import roomext.FragmentExtensionsKt;
import kotlin.coroutines.Continuation;

public final class CurrentUserDaoImpl extends CurrentUserDao {
    public final room.Database database;
    public final CurrentUserInsertAdapter currentUserInsertionAdapter;
    public final CurrentUserUpdateAdapter currentUserUpdateAdapter;

    public CurrentUserDaoImpl(AppDatabase urlProvider) {
        this.database = urlProvider;
        this.currentUserInsertionAdapter = new CurrentUserInsertAdapter(urlProvider);
        this.currentUserUpdateAdapter = new CurrentUserUpdateAdapter(urlProvider);
        new DeleteAllCurrentUsersStatement(urlProvider);
    }

    @Override
    public final Object getCurrentUser(Continuation continuation) {
        // Every read builds a fresh query and a fresh CancellationSignal, so no query state
        // carries over from one call to the next.
        j1.x_2 query = j1.x_2.i(0, "SELECT * FROM currentUser");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new CurrentUserLoadCallable(this, query), continuation);
    }

    @Override
    public final Object insertCurrentUser(CurrentUser currentUser, Continuation continuation) {
        return FragmentExtensionsKt.executeSuspending(this.database, new InsertCurrentUserCallable(this, currentUser), continuation);
    }

    @Override
    public final Object updateCurrentUser(CurrentUser currentUser, Continuation continuation) {
        return FragmentExtensionsKt.executeSuspending(this.database, new UpdateCurrentUserCallable(this, currentUser), continuation);
    }
}

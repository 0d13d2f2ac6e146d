// Stand-in under the invented name roomext.FragmentExtensionsKt for the Room coroutine helpers the
// DAOs call: androidx.room.CoroutinesRoom.execute and androidx.room.RoomDatabaseKt.withTransaction.
package roomext;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.Callable;

public final class FragmentExtensionsKt {
    private FragmentExtensionsKt() {
    }

    /** A read: CoroutinesRoom.execute(db, false, signal, callable, continuation). */
    public static Object executeWithSignal(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    /** A write: CoroutinesRoom.execute(db, true, callable, continuation). */
    public static Object executeSuspending(RoomDatabase database, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /** RoomDatabase.withTransaction(block). */
    public static Object executeTransaction(RoomDatabase database, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }
}

/*
 * Checks AppDatabase's generated Room code on an in-memory database that each test opens fresh and
 * closes afterwards. The suspend DAO calls are run from Java through runBlocking, one blocking
 * call per DAO method.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import chart.legend.LegendEntity;

import com.dravilix.genius.data.local.db.AppDatabase;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's Room database (AppDatabase_Impl) and its DAOs' queries, on an in-memory database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomDaoTest {
    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because runBlocking runs the queries on the test's own
        // thread, and Room refuses main-thread queries without it.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void legendsAreReplacedByIdAndReadBack() throws Exception {
        LegendDao dao = db.legendDao();
        // The lambda gets runBlocking's continuation and passes it to the suspend DAO method, so
        // the call finishes before the next line runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertLegends(new LegendEntity[]{
                new LegendEntity(1, "red", 0xFFFF0000, "Low", 2, 20, true),
                new LegendEntity(2, "green", 0xFF00FF00, "High", 8, 80, false)}, c));
        // Inserting id 1 again must overwrite the first row rather than fail or add a third, as
        // the size check of 2 below requires.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertLegends(new LegendEntity[]{
                new LegendEntity(1, "red", 0xFFFF0000, "Lowest", 3, 30, true)}, c));
        List<LegendEntity> legends = (List<LegendEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getLegends(c));
        assertEquals(2, legends.size());
        assertEquals("Lowest", legends.get(0).text);
        // Row id 2 was not in the second insert, so its first values (percent 80) must still be
        // there.
        assertEquals(80, legends.get(1).percent);
    }
}

/*
 * Returns legendDao() from the AppDatabase that scope.c yields for the b_2 receiver; the a_2
 * argument is only cast and passed to i_2.f.
 */
package app.di2;

import com.dravilix.genius.data.local.db.AppDatabase;
import ij.a_2;
import lj.b_2;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class AppDatabaseDaoDefinitionB extends j_2 implements p_2 {
    public static final AppDatabaseDaoDefinitionB INSTANCE = new AppDatabaseDaoDefinitionB();

    public AppDatabaseDaoDefinitionB() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$single", scope);
        i_2.f("it", it);
        // The cast throws ClassCastException if scope.c returns something other than an
        // AppDatabase, and a null result throws NullPointerException at legendDao().
        return ((AppDatabase) scope.c(null, v_2.a(AppDatabase.class), null)).legendDao();
    }
}

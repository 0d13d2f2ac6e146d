/*
 * Wraps the App that scope.c yields for the b_2 receiver in an AppPrefs, building a new one each
 * time f runs.
 */
package app.di2;

import com.dravilix.genius.App;
import ij.a_2;
import lj.b_2;
import app.prefs.AppPrefs;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class AppSingletonDefinitionB extends j_2 implements p_2 {
    public static final AppSingletonDefinitionB INSTANCE = new AppSingletonDefinitionB();

    public AppSingletonDefinitionB() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$single", scope);
        i_2.f("it", it);
        // A scope.c result of another type throws ClassCastException at the App cast, while a null
        // passes the cast and goes into the AppPrefs constructor.
        return new AppPrefs((App) scope.c(null, v_2.a(App.class), null));
    }
}

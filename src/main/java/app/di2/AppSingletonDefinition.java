/*
 * Wraps the App that scope.c yields for the b_2 receiver in a SelectedGroupPrefs, building a new
 * one on every call of f.
 */
package app.di2;

import com.dravilix.genius.App;
import ij.a_2;
import lj.b_2;
import app.prefs.SelectedGroupPrefs;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class AppSingletonDefinition extends j_2 implements p_2 {
    public static final AppSingletonDefinition INSTANCE = new AppSingletonDefinition();

    public AppSingletonDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$single", scope);
        i_2.f("it", it);
        // A result that is not an App throws ClassCastException at the cast, while a null passes
        // the cast and reaches the SelectedGroupPrefs constructor.
        return new SelectedGroupPrefs((App) scope.c(null, v_2.a(App.class), null));
    }
}

// Stand-in under the minified name aj.b_2 for the module lambda of Koin's androidContext(): declares
// single<Application> { androidContext } in the module it is given (see lj.d_2 for the hand-on to Koin 3.1.2).
package aj;

import android.app.Application;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class b_2 extends Lambda<Unit> implements Function1<hj.a_2, Unit> {
    public final Context androidContext;

    public b_2(Context androidContext) {
        super(1);
        this.androidContext = androidContext;
    }

    @Override
    public Unit invoke(hj.a_2 module) {
        Function2<Object, Object, Object> definition = (scope, parameters) -> androidContext;
        lj.d_2.a(module.a, new ej.a_2<>(module.a, Reflection.getOrCreateKotlinClass(Application.class), null, definition, ej.c_2.Single, module.a(false)));
        return Unit.INSTANCE;
    }
}

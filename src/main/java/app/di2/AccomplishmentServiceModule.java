/*
 * Adds one entry to the module passed in as receiver. The entry is AccomplishmentApiService, keyed
 * by its class through xh.v_2.a, of kind Single, and built by AccomplishmentApiServiceDefinition.
 * The shared INSTANCE holds no fields, so every module load can reuse the same object.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.AccomplishmentApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccomplishmentServiceModule extends Lambda implements Function1 {
    public static final AccomplishmentServiceModule INSTANCE = new AccomplishmentServiceModule();

    public AccomplishmentServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        AccomplishmentApiServiceDefinition definition = AccomplishmentApiServiceDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        // The null third argument leaves the entry unnamed, so its class alone identifies it.
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(AccomplishmentApiService.class), null, definition, kind, secondaryTypeInstanceHelper));
        return Unit.INSTANCE;
    }
}

/*
 * Adds CascadeApiService to the receiver module as one unnamed Single entry, built by
 * CascadeApiServiceDefinition and keyed by the class returned from xh.v_2.a.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.CascadeApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CascadeServiceModule extends Lambda implements Function1 {
    public static final CascadeServiceModule INSTANCE = new CascadeServiceModule();

    public CascadeServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        CascadeApiServiceDefinition definition = CascadeApiServiceDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        // The registry passed into the entry and the registry that lj.d_2.a adds it to are the
        // same object, both read from the receiver's field a.
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(CascadeApiService.class), null, definition, kind, secondaryTypeInstanceHelper));
        return Unit.INSTANCE;
    }
}

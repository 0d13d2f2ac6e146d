/*
 * Adds one unnamed Single entry for OutcomeApiService to the receiver module, using the shared
 * OutcomeApiServiceDefinition instance as its definition.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.OutcomeApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OutcomeServiceModule extends Lambda implements Function1 {
    public static final OutcomeServiceModule INSTANCE = new OutcomeServiceModule();

    public OutcomeServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        OutcomeApiServiceDefinition definition = OutcomeApiServiceDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        // With a null qualifier, this entry is keyed only by its type, which is OutcomeApiService.
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(OutcomeApiService.class), null, definition, kind, secondaryTypeInstanceHelper));
        return Unit.INSTANCE;
    }
}

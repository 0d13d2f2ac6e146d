package app.di2;

import com.dravilix.genius.data.api.api_service.PelbedexApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers PelbedexApiService as Single and unqualified, through PelbedexApiServiceDefinition. The
 * one shared INSTANCE serves every load.
 */
public final class PelbedexServiceModule extends Lambda implements Function1 {
    public static final PelbedexServiceModule INSTANCE = new PelbedexServiceModule();

    public PelbedexServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        PelbedexApiServiceDefinition definition = PelbedexApiServiceDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        // Null qualifier: only the type identifies this entry, so a second unnamed
        // PelbedexApiService must not be added.
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(PelbedexApiService.class), null, definition, kind, secondaryTypeInstanceHelper));
        return Unit.INSTANCE;
    }
}

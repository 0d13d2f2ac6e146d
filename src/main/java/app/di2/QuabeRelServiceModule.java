package app.di2;

import com.dravilix.genius.data.api.api_service.QuabeRelApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers QuabeRelApiService as Single and unqualified, built by QuabeRelApiDefinition.
 * Stateless, so the one INSTANCE serves every load.
 */
public final class QuabeRelServiceModule extends Lambda implements Function1 {
    public static final QuabeRelServiceModule INSTANCE = new QuabeRelServiceModule();

    public QuabeRelServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        QuabeRelApiDefinition definition = QuabeRelApiDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        // Null qualifier: the type alone identifies this entry, so no other unnamed
        // QuabeRelApiService registration should exist.
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(QuabeRelApiService.class), null, definition, kind, secondaryTypeInstanceHelper));
        return Unit.INSTANCE;
    }
}

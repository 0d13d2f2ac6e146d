/*
 * Adds NotificationApiService to the receiver module as a single unnamed entry of kind Single,
 * built by NotificationApiServiceDefinition.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.NotificationApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationServiceModule extends Lambda implements Function1 {
    public static final NotificationServiceModule INSTANCE = new NotificationServiceModule();

    public NotificationServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        NotificationApiServiceDefinition definition = NotificationApiServiceDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        // The registry, options and kind are gathered first and then passed together into one
        // entry, which lj.d_2.a then adds.
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(NotificationApiService.class), null, definition, kind, secondaryTypeInstanceHelper));
        return Unit.INSTANCE;
    }
}

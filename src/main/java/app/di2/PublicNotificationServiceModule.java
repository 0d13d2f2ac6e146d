/*
 * Adds one unnamed Single entry for PublicNotificationApiService. Its definition is
 * PublicNotificationServiceProvider, which builds the service from the Retrofit named
 * basePublicRetrofit; that Retrofit is registered in PublicRetrofitModule.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.PublicNotificationApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PublicNotificationServiceModule extends Lambda implements Function1 {
    public static final PublicNotificationServiceModule INSTANCE = new PublicNotificationServiceModule();

    public PublicNotificationServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        PublicNotificationServiceProvider definition = PublicNotificationServiceProvider.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        // The null qualifier makes the PublicNotificationApiService class the sole key of this
        // entry.
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(PublicNotificationApiService.class), null, definition, kind, secondaryTypeInstanceHelper));
        return Unit.INSTANCE;
    }
}

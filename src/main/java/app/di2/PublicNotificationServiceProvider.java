/*
 * Builds PublicNotificationApiService by asking the receiver for the Retrofit named
 * basePublicRetrofit and calling its create method with the interface class.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.PublicNotificationApiService;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Lambda;

public final class PublicNotificationServiceProvider extends Lambda implements wh.p_2 {
    public static final PublicNotificationServiceProvider INSTANCE = new PublicNotificationServiceProvider();

    public PublicNotificationServiceProvider() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 $receiver = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", $receiver);
        xh.i_2.f("it", it);
        // This name must equal the qualifier of the Retrofit entry in PublicRetrofitModule, or the
        // lookup asks for a different entry.
        Retrofit it2 = (Retrofit) $receiver.c(null, xh.v_2.a(Retrofit.class), new jj.b_2("basePublicRetrofit"));
        Object create = it2.create(PublicNotificationApiService.class);
        return (PublicNotificationApiService) create;
    }
}

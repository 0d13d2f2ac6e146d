/*
 * Adds two unnamed Single entries to the receiver module: UserProfileApiService, built by
 * UserProfileApiServiceDefinition, and then AuthApiService, built by AuthApiServiceDefinition.
 * Both entries follow the same steps. The registry comes from the receiver's field a and the
 * options from $receiver.a(false); the service class is the key and the qualifier is null. The
 * finished entry is then handed to lj.d_2.a.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.AuthApiService;
import com.dravilix.genius.data.api.api_service.UserProfileApiService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthServiceModule extends Lambda implements Function1 {
    public static final AuthServiceModule INSTANCE = new AuthServiceModule();

    public AuthServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        UserProfileApiServiceDefinition definition = UserProfileApiServiceDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(UserProfileApiService.class), null, definition, kind, secondaryTypeInstanceHelper));
        // A second call to $receiver.a(false) supplies the options for this entry, just as the
        // first call did for UserProfileApiService.
        AuthApiServiceDefinition definition2 = AuthApiServiceDefinition.INSTANCE;
        lj.d_2 instanceRegistry2 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper2 = $receiver.a(false);
        ej.c_2 kind2 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry2, new ej.a_2<>(instanceRegistry2, xh.v_2.a(AuthApiService.class), null, definition2, kind2, secondaryTypeInstanceHelper2));
        return Unit.INSTANCE;
    }
}

/*
 * Registers three Single entries for the groups API, in this order. First, a String named
 * groupsUrlQualifier from ConfigDefinition. Second, a Retrofit named groupsRetrofitQualifier from
 * a new GroupsRetrofitDefinition. Third, an unnamed GroupApiService from a new
 * GroupApiServiceDefinition. Each entry is added through lj.d_2.a, with its options taken from
 * $receiver.a(false).
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.group.GroupApiService;

import retrofit2.Retrofit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupsServiceModule extends Lambda implements Function1 {
    public static final GroupsServiceModule INSTANCE = new GroupsServiceModule();

    public GroupsServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        // EveryDayServiceModule also registers a String, named geniusEveryDayUrlQualifier, so only
        // this name separates the two. Changing it changes which entry a lookup by this name
        // reaches.
        jj.b_2 it = new jj.b_2("groupsUrlQualifier");
        ConfigDefinition definition = ConfigDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.d_2 options = secondaryTypeInstanceHelper;
        lj.d_2 instanceRegistry2 = instanceRegistry;
        ej.c_2 kind = ej.c_2.Single;
        lj.d_2.a(instanceRegistry2, new ej.a_2<>(instanceRegistry2, xh.v_2.a(String.class), it, definition, kind, options));
        // This name separates this Retrofit from the other named Retrofit entries, such as
        // geniusEveryDayRetrofitQualifier and baseContentRetrofit.
        jj.b_2 it2 = new jj.b_2("groupsRetrofitQualifier");
        GroupsRetrofitDefinition definition2 = new GroupsRetrofitDefinition();
        lj.d_2 instanceRegistry3 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper2 = $receiver.a(false);
        ej.d_2 options2 = secondaryTypeInstanceHelper2;
        lj.d_2 instanceRegistry4 = instanceRegistry3;
        ej.c_2 kind2 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry4, new ej.a_2<>(instanceRegistry4, xh.v_2.a(Retrofit.class), it2, definition2, kind2, options2));
        // The service entry itself has a null qualifier, so it is keyed only by the
        // GroupApiService class.
        GroupApiServiceDefinition definition3 = new GroupApiServiceDefinition();
        lj.d_2 instanceRegistry5 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper3 = $receiver.a(false);
        ej.d_2 options3 = secondaryTypeInstanceHelper3;
        lj.d_2 instanceRegistry6 = instanceRegistry5;
        ej.c_2 kind3 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry6, new ej.a_2<>(instanceRegistry6, xh.v_2.a(GroupApiService.class), null, definition3, kind3, options3));
        return Unit.INSTANCE;
    }
}

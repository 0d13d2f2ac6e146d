/*
 * Assembles a Retrofit from the Scope's Retrofit.Builder and OkHttpClient, with the base URL taken
 * from the String bound under groupsUrlQualifier; only that qualifier differs from
 * EveryDayRetrofitDefinition.
 */
package app.di2;

import jj.StringQualifier;
import okhttp3.OkHttpClient;
import lj.Scope;
import retrofit2.Retrofit;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class GroupsRetrofitDefinition extends Lambda implements Function2 {

    public GroupsRetrofitDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // The String lookup relies on its qualifier to pick this URL, since every base URL shares
        // the String type.
        return ((Retrofit.Builder) scope.c(null, Reflection.a(Retrofit.Builder.class), null)).baseUrl((String) scope.c(null, Reflection.a(String.class), new StringQualifier("groupsUrlQualifier"))).client((OkHttpClient) scope.c(null, Reflection.a(OkHttpClient.class), null)).build();
    }
}

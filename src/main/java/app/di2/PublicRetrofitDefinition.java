/*
 * Produces a Retrofit from the Retrofit.Builder that f obtains under the name "publicRetrofit". It
 * sets ApiConstants.BASE_URL as the base URL, then calls build, which runs again on each call to
 * f.
 */
package app.di2;

import config.ApiConstants;
import retrofit2.Retrofit;

public final class PublicRetrofitDefinition extends xh.j_2 implements wh.p_2 {
    public static final PublicRetrofitDefinition INSTANCE = new PublicRetrofitDefinition();

    public PublicRetrofitDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object $this$single, Object it) {
        return ((Retrofit.Builder) ((lj.b_2) $this$single).c(null, xh.v_2.a(Retrofit.Builder.class), new jj.b_2("publicRetrofit"))).baseUrl(ApiConstants.BASE_URL).build();
    }
}

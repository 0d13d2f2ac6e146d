/*
 * Finishes a Retrofit.Builder obtained from the receiver by setting ApiConstants.API_BASE_URL and
 * building it.
 */
package app.di2;

import app.config.ApiConstants;

import retrofit2.Retrofit;

public final class RetrofitDefinition extends xh.j_2 implements wh.p_2 {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 factory = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$factory", factory);
        xh.i_2.f("it", it);
        Object resolvedBuilder = factory.c(null, xh.v_2.a(Retrofit.Builder.class), null);
        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in a
        // slash.
        return ((Retrofit.Builder) resolvedBuilder)
                .baseUrl(ApiConstants.API_BASE_URL)
                .build();
    }

}

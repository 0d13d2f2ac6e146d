package app.di2;

import com.dravilix.genius.data.api.api_service.QuabeRelApiService;

import retrofit2.Retrofit;

public final class QuabeRelApiDefinition extends xh.j_2 implements wh.p_2 {
    public static final QuabeRelApiDefinition INSTANCE = new QuabeRelApiDefinition();

    public QuabeRelApiDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        // The Retrofit instance registered under the "baseContentRetrofit" qualifier
        Object resolvedRetrofit = single.c(null, xh.v_2.a(Retrofit.class), new jj.b_2("baseContentRetrofit"));
        Retrofit retrofit = (Retrofit) resolvedRetrofit;
        // create throws IllegalArgumentException unless QuabeRelApiService is an interface. The
        // service uses the qualified Retrofit's base URL and converters, not an unqualified one.
        return retrofit.create(QuabeRelApiService.class);
    }

}

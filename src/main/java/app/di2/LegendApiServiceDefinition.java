package app.di2;

import com.dravilix.genius.data.api.api_service.LegendApiService;
import ij.a_2;
import lj.b_2;
import retrofit2.Retrofit;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class LegendApiServiceDefinition extends j_2 implements p_2 {
    public static final LegendApiServiceDefinition INSTANCE = new LegendApiServiceDefinition();

    public LegendApiServiceDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$single", scope);
        i_2.f("it", it);
        // Shares the "baseContentRetrofit" string with the Pelbedex and Note services;
        // Retrofit.create throws IllegalArgumentException unless LegendApiService is an interface.
        return ((Retrofit) scope.c(null, v_2.a(Retrofit.class), new jj.b_2("baseContentRetrofit"))).create(LegendApiService.class);
    }
}

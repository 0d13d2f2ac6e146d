/*
 * Builds an AccomplishmentApiService by calling create on the Retrofit that f obtains through its
 * first argument under the name "baseContentRetrofit". The second argument is ignored.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.AccomplishmentApiService;
import retrofit2.Retrofit;

public final class AccomplishmentApiServiceDefinition extends xh.j_2 implements wh.p_2 {
    /**
     * One shared instance is enough because f reads no fields.
     */
    public static final AccomplishmentApiServiceDefinition INSTANCE = new AccomplishmentApiServiceDefinition();

    public AccomplishmentApiServiceDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object $this$single, Object it) {
        lj.b_2 scope = (lj.b_2) $this$single;
        // If the value returned by c is not a Retrofit, the cast throws ClassCastException before
        // create runs.
        return (AccomplishmentApiService) ((Retrofit) scope.c(null, xh.v_2.a(Retrofit.class), new jj.b_2("baseContentRetrofit"))).create(AccomplishmentApiService.class);
    }
}

/*
 * Supplies the constant ApiConstants.BASE_URL and requests nothing from the receiver.
 */
package app.di2;

import app.config.ApiConstants;

public final class BaseUrlDefinition extends xh.j_2 implements wh.p_2 {
    public static final BaseUrlDefinition INSTANCE = new BaseUrlDefinition();

    public BaseUrlDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        // This is BASE_URL, not the API_BASE_URL that RetrofitDefinition gives its Retrofit.
        return ApiConstants.BASE_URL;
    }

}

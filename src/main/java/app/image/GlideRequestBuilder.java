/*
 * Narrows the library request builder's chainable calls to GlideRequestBuilder: each override
 * hands its arguments to an inherited method and casts the result, so a chain started from
 * GlideRequests keeps this type. The casts assume the inherited call returns this builder or
 * another builder of this class; otherwise a ClassCastException is thrown at run time. Several
 * overrides route to an inherited method with a different name, noted where they occur.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import i2.k_2;

import q2.f_2;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * GlideRequests.l creates these, passing its own Glide instance and context.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final q2.a_2 a(q2.a_2 options) {
        // Goes through the inherited B_2, not an inherited a, so it applies options exactly as the
        // B_2 override below does.
        return (GlideRequestBuilder) super.B_2(options);
    }

    @Override
    public final RequestBuilder A(f_2 listener) {
        return (GlideRequestBuilder) super.A(listener);
    }

    @Override
    public final RequestBuilder B_2(q2.a_2 options) {
        return (GlideRequestBuilder) super.B_2(options);
    }

    @Override
    public final RequestBuilder D_2() {
        return (GlideRequestBuilder) super.D_2();
    }

    @Override
    public final RequestBuilder G(ProgressCallback progressCallback) {
        return (GlideRequestBuilder) super.G(progressCallback);
    }

    @Override
    public final RequestBuilder H(String str) {
        return (GlideRequestBuilder) J(str);
    }

    @Override
    public final RequestBuilder I(y1.a_2 model) {
        return (GlideRequestBuilder) J(model);
    }

    @Override
    public final GlideRequestBuilder L(k2.d_2 options) {
        return (GlideRequestBuilder) super.L(options);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Copies via the inherited D_2, the same call the D_2 and d_6 overrides make, rather than
        // Object.clone.
        return (GlideRequestBuilder) super.D_2();
    }

    @Override
    public final q2.a_2 d_6() {
        return (GlideRequestBuilder) super.D_2();
    }

    @Override
    public final q2.a_2 e(Class cls) {
        return (GlideRequestBuilder) super.e(cls);
    }

    @Override
    public final q2.a_2 f(b2.l_2 strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public final q2.a_2 g(i2.l_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> h(int value) {
        return (GlideRequestBuilder) super.h(value);
    }

    @Override
    public final q2.a_2 j() {
        // Unlike its neighbours, this sets the inherited G flag itself and returns this builder,
        // with no call to the inherited j.
        this.G = true;
        return this;
    }

    @Override
    public final q2.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final q2.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final q2.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final q2.a_2 o(int first, int second) {
        return (GlideRequestBuilder) super.o(first, second);
    }

    @Override
    public final q2.a_2 p(int value) {
        return (GlideRequestBuilder) super.p(value);
    }

    @Override
    public final q2.a_2 q(Priority priority) {
        return (GlideRequestBuilder) super.q(priority);
    }

    @Override
    public final q2.a_2 s(z1.f_2 option, Object obj) {
        return (GlideRequestBuilder) super.s(option, obj);
    }

    @Override
    public final q2.a_2 t(t2.b_2 value) {
        return (GlideRequestBuilder) super.t(value);
    }

    @Override
    public final q2.a_2 u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    public final q2.a_2 z() {
        return (GlideRequestBuilder) super.z();
    }

    @Override
    public final q2.a_2 v(k_2 transformation) {
        return (GlideRequestBuilder) y(transformation, true);
    }

    public final q2.a_2 centerCrop() {
        // Passes the static b of i2.l_2 and a new k_2, created on every call, to the inherited w.
        return (GlideRequestBuilder) w(i2.l_2.b, new k_2());
    }
}

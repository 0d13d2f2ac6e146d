/*
 * Options subclass that mirrors GlideRequestBuilder: each override calls an inherited option
 * method and casts the result back to GlideRequestOptions, so chained option calls keep the app
 * type. GlideRequests.q relies on a, and on the d_6 and b pair, to convert foreign options before
 * storing them. The casts fail with a ClassCastException if an inherited method returns an object
 * of another class.
 */
package app.image;

import b2.l_2;

import com.bumptech.glide.Priority;

import i2.k_2;

import q2.g;

import z1.f_2;

public final class GlideRequestOptions extends g {
    @Override
    public final GlideRequestOptions a(q2.a_2<?> other) {
        // Merges other into this object through the inherited a; GlideRequests converts plain
        // options by calling this on a fresh instance.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public final q2.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Returns the inherited d_6 result, the same copy the d_6 override makes, rather than
        // using Object.clone.
        return (GlideRequestOptions) super.d_6();
    }

    @Override
    public final q2.a_2 d_6() {
        return (GlideRequestOptions) super.d_6();
    }

    @Override
    public final q2.a_2 e(Class cls) {
        return (GlideRequestOptions) super.e(cls);
    }

    @Override
    public final q2.a_2 f(l_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public final q2.a_2 g(i2.l_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public final q2.a_2 h(int value) {
        return (GlideRequestOptions) super.h(value);
    }

    @Override
    public final q2.a_2 j() {
        // Sets the inherited G flag and returns this instance itself, with no call to the
        // inherited j.
        this.G = true;
        return this;
    }

    @Override
    public final q2.a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final q2.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public final q2.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final q2.a_2 o(int first, int second) {
        return (GlideRequestOptions) super.o(first, second);
    }

    @Override
    public final q2.a_2 p(int value) {
        return (GlideRequestOptions) super.p(value);
    }

    @Override
    public final q2.a_2 q(Priority priority) {
        return (GlideRequestOptions) super.q(priority);
    }

    @Override
    public final q2.a_2 s(f_2 option, Object obj) {
        return (GlideRequestOptions) super.s(option, obj);
    }

    @Override
    public final q2.a_2 t(t2.b_2 value) {
        return (GlideRequestOptions) super.t(value);
    }

    @Override
    public final q2.a_2 u() {
        return (GlideRequestOptions) super.u();
    }

    @Override
    public final q2.a_2 z() {
        return (GlideRequestOptions) super.z();
    }

    @Override
    public final q2.a_2 v(k_2 transformation) {
        return (GlideRequestOptions) y(transformation, true);
    }
}

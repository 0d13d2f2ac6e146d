// Stand-in under the minified name wh.p_2 for kotlin.jvm.functions.Function2, whose call the code names f: sub-interface of the real one.
package wh;

public interface p_2<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
    R f(A a, B b);

    @Override
    default R invoke(A a, B b) {
        return f(a, b);
    }
}

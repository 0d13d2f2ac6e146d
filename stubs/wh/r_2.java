// Stand-in under the minified name wh.r_2 for kotlin.jvm.functions.Function4, whose call the code names m: sub-interface of the real one.
package wh;

public interface r_2<A, B, C, D, R> extends kotlin.jvm.functions.Function4<A, B, C, D, R> {
    R m(A a, B b, C c, D d);

    @Override
    default R invoke(A a, B b, C c, D d) {
        return m(a, b, c, d);
    }
}

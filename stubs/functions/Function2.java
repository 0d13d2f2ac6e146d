// Stand-in under the renamed name functions.Function2 for kotlin.jvm.functions.Function2, whose call the code names f: sub-interface of the real one.
package functions;

public interface Function2<A, B, R> extends kotlin.jvm.functions.Function2<A, B, R> {
    R f(A a, B b);

    @Override
    default R invoke(A a, B b) {
        return f(a, b);
    }
}

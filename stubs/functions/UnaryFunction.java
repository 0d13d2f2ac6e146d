// Stand-in under the renamed name functions.UnaryFunction for kotlin.jvm.functions.Function1: sub-interface of the real one.
package functions;

public interface UnaryFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}

// Stand-in under the renamed name functions.UnaryFunction for kotlin.jvm.functions.Function1: sub-interface of the real one (through wh.l_2, the same interface under its minified name).
package functions;

public interface UnaryFunction<P, R> extends wh.l_2<P, R> {
}

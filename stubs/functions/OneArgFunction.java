// Stand-in under the renamed name functions.OneArgFunction for kotlin.jvm.functions.Function1: sub-interface of the real one.
package functions;

public interface OneArgFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}

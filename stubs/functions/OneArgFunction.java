// Stand-in under the renamed name functions.OneArgFunction for kotlin.jvm.functions.Function1: sub-interface of the real one (through wh.l_2, the same interface under its minified name).
package functions;

public interface OneArgFunction<P, R> extends wh.l_2<P, R> {
}

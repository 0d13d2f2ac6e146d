// Stand-in under the renamed name functions.Function0 for kotlin.jvm.functions.Function0: sub-interface of the real one.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}

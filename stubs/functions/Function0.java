// Stand-in under the renamed name functions.Function0 for kotlin.jvm.functions.Function0: sub-interface of the real one (through wh.a_2, the same interface under its minified name).
package functions;

public interface Function0<R> extends wh.a_2<R> {
    @Override
    default R e() {
        return invoke();
    }
}

// Stand-in under the minified/renamed name lh.d_2 for kotlin.LazyKt: static members hand on to the real library (the lazy comes wrapped as lh.i_2).
package lh;

public final class d_2 {
    private d_2() {
    }

    public static <T> i_2<T> a(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new i_2<>(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> i_2<T> b(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new i_2<>(kotlin.LazyKt.lazy(initializer));
    }
}

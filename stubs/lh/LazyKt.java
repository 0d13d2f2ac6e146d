// Stand-in under the minified/renamed name lh.LazyKt for kotlin.LazyKt: static members hand on to the real library (the lazy comes wrapped as lh.i_2).
package lh;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> i_2<T> lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new i_2<>(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> i_2<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new i_2<>(kotlin.LazyKt.lazy(initializer));
    }

    public static <T> i_2<T> a(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new i_2<>(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> i_2<T> b(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new i_2<>(kotlin.LazyKt.lazy(initializer));
    }
}

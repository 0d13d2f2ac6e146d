// Stand-in under the minified/renamed name runtime.Checks for kotlin.jvm.internal.Intrinsics: the members of xh.Intrinsics and three names of its own, all handing on to the real library. The code passes (name, value), reversed against the real (value, name).
package runtime;

public final class Checks extends xh.Intrinsics {
    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

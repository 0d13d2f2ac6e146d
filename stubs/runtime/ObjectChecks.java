// Stand-in under the minified/renamed name runtime.ObjectChecks for kotlin.jvm.internal.Intrinsics: static members hand on to the real library. The code passes (name, value), reversed against the real (value, name).
package runtime;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}

// Stand-in under the minified/renamed name runtime.Reflection for kotlin.jvm.internal.Reflection: hands on to the real library (whose KClass is a ClassReference).
package runtime;

public final class Reflection {
    private Reflection() {
    }

    public static kotlin.jvm.internal.ClassReference getOrCreateKotlinClass(Class<?> javaClass) {
        return (kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}

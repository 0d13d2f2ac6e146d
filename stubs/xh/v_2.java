// Stand-in under the minified/renamed name xh.v_2 for kotlin.jvm.internal.Reflection: hands on to the real library (whose KClass is a ClassReference).
package xh;

public final class v_2 {
    private v_2() {
    }

    public static kotlin.jvm.internal.ClassReference a(Class<?> javaClass) {
        return (kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}

// Stand-in under the minified/renamed name runtime.ClassRefs for kotlin.jvm.internal.Reflection: hands on to the real library (whose KClass is a ClassReference).
package runtime;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static kotlin.jvm.internal.ClassReference getOrCreateKotlinClass(Class<?> javaClass) {
        return (kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}

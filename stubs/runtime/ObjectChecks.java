// Stand-in under the minified/renamed name runtime.ObjectChecks for kotlin.jvm.internal.Intrinsics: the members of xh.Intrinsics, which hands on to the real library. The code passes (name, value), reversed against the real (value, name).
package runtime;

public final class ObjectChecks extends xh.Intrinsics {
    private ObjectChecks() {
    }
}

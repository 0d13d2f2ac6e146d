// Stand-in under the minified/renamed name checks.NullChecks for kotlin.jvm.internal.Intrinsics: the members of xh.Intrinsics, which hands on to the real library. The code passes (name, value), reversed against the real (value, name).
package checks;

public final class NullChecks extends xh.Intrinsics {
    private NullChecks() {
    }
}

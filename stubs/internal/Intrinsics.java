// Stand-in under the minified/renamed name internal.Intrinsics for kotlin.jvm.internal.Intrinsics: the members of xh.Intrinsics, which hands on to the real library. The code passes (name, value), reversed against the real (value, name).
package internal;

public final class Intrinsics extends xh.Intrinsics {
    private Intrinsics() {
    }
}

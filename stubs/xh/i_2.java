// Stand-in under the minified/renamed name xh.i_2 for kotlin.jvm.internal.Intrinsics: the members of xh.Intrinsics, which hands on to the real library. The code passes (name, value), reversed against the real (value, name).
package xh;

public final class i_2 extends xh.Intrinsics {
    private i_2() {
    }
}

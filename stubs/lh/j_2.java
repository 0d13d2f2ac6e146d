// Stand-in under the minified/renamed name lh.j_2 for kotlin.Unit (final in Kotlin): holds the real Unit.INSTANCE; where the code names it as a type, the line names kotlin.Unit.
package lh;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}

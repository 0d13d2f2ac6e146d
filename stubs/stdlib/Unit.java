// Stand-in under the minified/renamed name stdlib.Unit for kotlin.Unit (final in Kotlin): holds the real Unit.INSTANCE; where the code names it as a type, the line names kotlin.Unit.
package stdlib;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

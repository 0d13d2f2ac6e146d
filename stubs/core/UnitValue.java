// Stand-in under the minified/renamed name core.UnitValue for kotlin.Unit (final in Kotlin): holds the real Unit.INSTANCE; where the code names it as a type, the line names kotlin.Unit.
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}

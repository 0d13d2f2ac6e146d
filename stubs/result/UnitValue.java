// Stand-in under the minified/renamed name result.UnitValue for kotlin.Unit (final in Kotlin): holds the real Unit.INSTANCE; where the code names it as a type, the line names kotlin.Unit.
package result;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}

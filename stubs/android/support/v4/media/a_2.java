// Stand-in under the R8 name android.support.v4.media.a_2: the outlined helpers R8 made of the
// data classes' hashCode/toString steps (no library class behind them).
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    /** One hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int a(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The last toString step: appends the value and the closing character. */
    public static String e(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

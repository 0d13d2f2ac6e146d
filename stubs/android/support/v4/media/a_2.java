// Stand-in under the R8 name android.support.v4.media.a_2: the compiler's outlined helpers of the
// data classes' hashCode and toString (not a support-library class).
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    /**
     * One hashCode step: (hash + value.hashCode()) * multiplier.
     */
    public static int a(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * The end of a toString: appends the last value and the closing character.
     */
    public static String e(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

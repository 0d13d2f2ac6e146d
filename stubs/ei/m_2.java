// Stand-in under the minified/renamed name ei.m_2 for kotlin.text.StringsKt: static members hand on to the real library.
package ei;

public final class m_2 {
    private m_2() {
    }

    // requireNonNegativeLimit (split)
    public static void e1(int limit) {
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);
    }

    // trim
    public static CharSequence i1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    // contains(other, ignoreCase)
    public static boolean S0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}

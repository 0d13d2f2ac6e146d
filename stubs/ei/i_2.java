// Stand-in under the minified/renamed name ei.i_2 for kotlin.text.StringsKt: static members hand on to the real library.
package ei;

public final class i_2 {
    private i_2() {
    }

    // isBlank
    public static boolean M0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // replace(oldValue, newValue), not ignoring case
    public static String P0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}

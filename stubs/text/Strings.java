// Stand-in under the minified/renamed name text.Strings for kotlin.text.StringsKt: static members hand on to the real library.
package text;

public final class Strings {
    private Strings() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}

// Stand-in under the minified/renamed name text.StringExtensions for kotlin.text.StringsKt: static members hand on to the real library.
package text;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

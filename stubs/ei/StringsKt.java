// Stand-in under the minified/renamed name ei.StringsKt for kotlin.text.StringsKt: static members hand on to the real library.
package ei;

public final class StringsKt {
    private StringsKt() {
    }

    // isBlank
    public static boolean M0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

// Stand-in under the minified/renamed name ei.h_2 for kotlin.text.StringsKt: static members hand on to the real library.
package ei;

public final class h_2 {
    private h_2() {
    }

    // toIntOrNull
    public static Integer J0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}

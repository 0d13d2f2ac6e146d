package app.validation;

import app.intent.ViewUtilsKt;

import xh.Intrinsics;

public final class NonBlankCheck {

    /**
     * Static; returns true only when the text is not blank.
     */
    public static boolean isValid(String str) {
        Intrinsics.f("data", str);
        return !ViewUtilsKt.isBlank(str);
    }

    /**
     * The presenters' form check: true only when the text is not blank.
     */
    public final boolean isNotBlank(String str) {
        return isValid(str);
    }
}

// Stand-in under the minified/renamed name lh.Result for kotlin.Result: static members hand on to the real library.
package lh;

public final class Result {
    private Result() {
    }

    // exceptionOrNull of a boxed Result value
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

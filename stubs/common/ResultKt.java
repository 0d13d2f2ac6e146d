// Stand-in under the minified/renamed name common.ResultKt for kotlin.ResultKt: static members hand on to the real library.
package common;

public final class ResultKt {
    private ResultKt() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

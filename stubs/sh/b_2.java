// Stand-in under the minified/renamed name sh.b_2 for kotlin.internal.PlatformImplementations (addSuppressed): static members hand on to the real library.
package sh;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public void a(Throwable cause, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(cause, exception);
    }
}

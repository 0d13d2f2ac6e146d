// Stand-in under the minified/renamed name lh.e_2 for the enum kotlin.LazyThreadSafetyMode: holds the real constants; where the code names it as a type, the line names the real enum.
package lh;

public final class e_2 {
    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private e_2() {
    }
}

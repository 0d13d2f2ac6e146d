// Stand-in under the minified/renamed name gi.d0_2 for kotlin.comparisons.ComparisonsKt (compareValues, R8 merged class): static members hand on to the real library.
package gi;

public final class d0_2 {
    private d0_2() {
    }

    public static int o(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}

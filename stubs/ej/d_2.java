// Stand-in under the minified name ej.d_2 for Koin 2.1's org.koin.core.definition.Options (createdAtStart, override).
package ej;

public class d_2 {
    public final boolean isCreatedAtStart;

    public final boolean override;

    public d_2(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }
}

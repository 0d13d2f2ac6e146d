// Stand-in under the minified name jj.b_2 for Koin's org.koin.core.qualifier.StringQualifier (final in Koin
// 3.1.2): a real Koin Qualifier with the same value, so lookups find the same definitions.
package jj;

import org.koin.core.qualifier.Qualifier;

public class b_2 implements Qualifier {
    public final String value;

    public b_2(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}

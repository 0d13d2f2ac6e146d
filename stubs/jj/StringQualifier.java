// Stand-in under the half-renamed name jj.StringQualifier for Koin's StringQualifier (see jj.b_2).
package jj;

public class StringQualifier extends jj.b_2 {
    public StringQualifier(String value) {
        super(value);
    }
}

// Stand-in under the invented name qualifiers.ScopeQualifier for Koin's StringQualifier (see jj.b_2).
package qualifiers;

public class ScopeQualifier extends jj.b_2 {
    public ScopeQualifier(String value) {
        super(value);
    }
}

// Stand-in under the invented name app.di.qualifier.NamedQualifier for Koin's StringQualifier (see jj.b_2).
package app.di.qualifier;

public class NamedQualifier extends jj.b_2 {
    public NamedQualifier(String value) {
        super(value);
    }
}

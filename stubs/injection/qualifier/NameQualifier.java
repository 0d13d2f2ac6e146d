// Stand-in under the invented name injection.qualifier.NameQualifier for Koin's StringQualifier (see jj.b_2).
package injection.qualifier;

public class NameQualifier extends jj.b_2 {
    public NameQualifier(String value) {
        super(value);
    }
}

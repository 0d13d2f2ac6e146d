// Stand-in under the invented name definitions.ScopeSpec for Koin 2.1's ScopeDefinition(qualifier, isRoot,
// definitions) (see lj.d_2); ROOT is Koin 3.1.2's root scope qualifier.
package definitions;

import java.util.HashSet;
import org.koin.core.registry.ScopeRegistry;
import qualifiers.ScopeQualifier;

public class ScopeSpec extends lj.d_2 {
    public static final ScopeQualifier ROOT = new ScopeQualifier(ScopeRegistry.Companion.getRootScopeQualifier().getValue());

    public ScopeSpec(ScopeQualifier qualifier, boolean isRoot, HashSet definitions) {
        super(qualifier, isRoot, definitions);
    }
}

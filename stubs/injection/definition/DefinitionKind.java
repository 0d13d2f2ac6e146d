// Stand-in under the invented name injection.definition.DefinitionKind for Koin 2.1's org.koin.core.definition.Kind: each constant names the
// real Koin 3.1.2 Kind (Single = Singleton).
package injection.definition;

import org.koin.core.definition.Kind;

public enum DefinitionKind {
    Single(Kind.Singleton),
    Factory(Kind.Factory);

    public final Kind kind;

    DefinitionKind(Kind kind) {
        this.kind = kind;
    }
}

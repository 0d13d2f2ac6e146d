// Stand-in under the half-renamed name ej.Kind for Koin 2.1's org.koin.core.definition.Kind: each constant names the
// real Koin 3.1.2 Kind (Single = Singleton).
package ej;

public enum Kind {
    Single(org.koin.core.definition.Kind.Singleton),
    Factory(org.koin.core.definition.Kind.Factory);

    public final org.koin.core.definition.Kind kind;

    Kind(org.koin.core.definition.Kind kind) {
        this.kind = kind;
    }
}

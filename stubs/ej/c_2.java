// Stand-in under the minified name ej.c_2 for Koin 2.1's org.koin.core.definition.Kind: each constant names the
// real Koin 3.1.2 Kind (Single = Singleton).
package ej;

import org.koin.core.definition.Kind;

public enum c_2 {
    Single(Kind.Singleton),
    Factory(Kind.Factory);

    public final Kind kind;

    c_2(Kind kind) {
        this.kind = kind;
    }
}

// Stand-in under the minified name hj.a_2 for Koin 2.1's org.koin.core.module.Module: wraps a real Koin 3.1.2
// Module (field module); a = the module's root ScopeDefinition (lj.d_2), a(override) = makeOptions.
package hj;

public class a_2 {
    public final org.koin.core.module.Module module = new org.koin.core.module.Module(false);

    public final lj.d_2 a;

    public a_2() {
        this(new lj.d_2());
    }

    protected a_2(lj.d_2 rootScope) {
        this.a = rootScope;
        rootScope.module = module;
    }

    public ej.d_2 a(boolean override) {
        return new ej.d_2(false, override);
    }
}

// Stand-in under the half-renamed name hj.Module for Koin 2.1's Module (same object as hj.a_2 and
// injection.module.DependencyModule, so every module lambda can cast it): wraps a real Koin 3.1.2 Module.
package hj;

public class Module extends injection.module.DependencyModule {
    @Override
    public ej.Options a(boolean override) {
        return new ej.Options(false, override);
    }
}

// Stand-in under the invented name di.FragmentExtensionsKt (part of an R8-merged top-level function class):
// loadModules/unloadModules = Koin's loadKoinModules/unloadKoinModules (see ag.o_2).
package di;

public final class FragmentExtensionsKt {
    public static void loadModules(hj.a_2 module) {
        ag.o_2.Y(module);
    }

    public static void unloadModules(hj.a_2 module) {
        ag.o_2.v0(module);
    }
}

// Stand-in under the minified name ii.e_2, an unidentified library callback (deps.md: an expandable
// list listener?): only ObserverAdapter's default branch names it, and no caller picks that branch.
package ii;

public interface e_2 {
    void a(Object obj);
}

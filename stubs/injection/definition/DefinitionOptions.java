// Stand-in under the invented name injection.definition.DefinitionOptions for Koin 2.1's Options (see ej.d_2).
package injection.definition;

public class DefinitionOptions extends ej.d_2 {
    public DefinitionOptions(boolean isCreatedAtStart, boolean override) {
        super(isCreatedAtStart, override);
    }
}

// Stand-in under the half-renamed name ej.Options for Koin 2.1's Options (see ej.d_2).
package ej;

public class Options extends d_2 {
    public Options(boolean isCreatedAtStart, boolean override) {
        super(isCreatedAtStart, override);
    }
}

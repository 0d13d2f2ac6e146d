// Stand-in under the invented name app.di.parameter.ParametersHolder for Koin's
// org.koin.core.parameter.ParametersHolder: the real class with the other names the app's definitions give
// their parameters (ij.a_2, InjectionParameters).
package app.di.parameter;

import java.util.List;

public class ParametersHolder extends org.koin.core.parameter.ParametersHolder implements ij.a_2, injection.parameter.InjectionParameters {
    public ParametersHolder(List<Object> values) {
        super(values);
    }
}

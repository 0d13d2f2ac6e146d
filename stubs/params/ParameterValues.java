// Stand-in under the invented name params.ParameterValues for Koin 2.1's DefinitionParameters(values):
// a real Koin 3.1.2 ParametersHolder.
package params;

import app.di.parameter.ParametersHolder;
import java.util.ArrayList;
import java.util.Arrays;

public class ParameterValues extends ParametersHolder {
    public ParameterValues(Object[] values) {
        super(new ArrayList<>(Arrays.asList(values)));
    }
}

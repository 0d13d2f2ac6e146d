/*
 * Zero-argument function that checks the captured fragment under the name "context" and packs it
 * into a one-element ParameterValues.
 */
package app.fragment.context;

import androidx.fragment.app.Fragment;

import app.function.Function0;

import java.util.Arrays;

import params.ParameterValues;

import runtime.Checks;
import runtime.FunctionBase;

public final class FragmentContextParams extends FunctionBase<ParameterValues> implements Function0<ParameterValues> {

    public final Fragment fragment;

    public FragmentContextParams(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ParameterValues invoke() {
        Fragment fragment = this.fragment;
        // The check runs before any ParameterValues is built, so a null fragment fails here.
        Checks.checkParameter("context", fragment);
        Object[] values = {fragment};
        // Arrays.copyOf with length 1 gives a fresh one-element array that holds the fragment.
        return new ParameterValues(Arrays.copyOf(values, 1));
    }
}

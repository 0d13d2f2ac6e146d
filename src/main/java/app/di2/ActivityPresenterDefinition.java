/*
 * Builds an ActivityPresenter around the activity passed as the first call parameter; nothing is
 * looked up in the receiver scope.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.presentation.ActivityPresenter;
import app.runtime.Intrinsics;
import app.runtime.Lambda;

public final class ActivityPresenterDefinition extends Lambda implements BinaryFunction {
    public static final ActivityPresenterDefinition INSTANCE = new ActivityPresenterDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$factory = (DependencyScope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$factory", $this$factory);
        Intrinsics.checkNotNullParameter("<name for destructuring parameter 0>", params);
        // The caller must supply an AppCompatActivity at index 0; any other type there makes the
        // cast throw ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) params.get(0);
        return new ActivityPresenter(activity);
    }

    public ActivityPresenterDefinition() {
        super(2);
    }
}

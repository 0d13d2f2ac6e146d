/*
 * Returns the LayoutInflater that LayoutInflater.from gives for the activity passed as the first
 * call parameter, so inflation uses that activity's context.
 */
package app.di2;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.runtime.Intrinsics;
import app.runtime.Lambda;

public final class LayoutInflaterDefinition extends Lambda implements BinaryFunction {
    public static final LayoutInflaterDefinition INSTANCE = new LayoutInflaterDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$factory = (DependencyScope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$factory", $this$factory);
        Intrinsics.checkNotNullParameter("<name for destructuring parameter 0>", params);
        // Index 0 must hold an AppCompatActivity; the cast is applied in the from call, so another
        // type throws ClassCastException there.
        Object activity = params.get(0);
        return LayoutInflater.from((AppCompatActivity) activity);
    }

    public LayoutInflaterDefinition() {
        super(2);
    }
}

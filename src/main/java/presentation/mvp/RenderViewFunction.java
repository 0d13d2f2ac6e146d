/*
 * Adapts MvpView rendering to a one-argument function that returns Unit; an argument that is not
 * an MvpView fails the cast.
 */
package presentation.mvp;

import app.function.Function1;

import lang.Unit;

import internal.Intrinsics;
import internal.Lambda;

// Calls render() on the view it is given.
public final class RenderViewFunction extends Lambda implements Function1 {

    /**
     * One shared instance is created when the class loads; the function holds no state, so a
     * single copy serves every caller.
     */
    public static final RenderViewFunction instance;

    public RenderViewFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object v) {
        MvpView view = (MvpView)v;
        Intrinsics.f("$this$onView", view);
        view.render();
        return Unit.INSTANCE;
    }

    static {
        instance = new RenderViewFunction();
    }
}

/*
 * Coroutine body that shows or hides the badge view inside the home activity's bottom navigation
 * bar, based on a boolean held in a ChartGroupResult. create copies the captured result holder and
 * activity into a fresh instance. invoke builds that instance and runs invokeSuspend with Unit.
 * invokeSuspend reads the value and sets the visibility in one pass, without suspending.
 */
package com.dravilix.genius.presentation.screen.home;

import android.view.View;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.bottomNavigationView.CustomBottomNavigationView;

import extensions.FragmentExtensionsKt;

import app.flow.ChartGroupResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.home.HomeActivity$onCreate$3$invokeSuspend$$inlined$collect$1$2", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class BadgeVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Its value must hold a Boolean: any other type fails the cast in invokeSuspend, and a null
    // value fails when unboxed.
    public final /* synthetic */ ChartGroupResult badgeVisibleState;
    public final /* synthetic */ HomeActivity activity;

    public BadgeVisibilityCollector(ChartGroupResult chartGroupResult, Continuation continuation, HomeActivity homeActivity) {
        super(2, (Continuation) continuation);
        this.badgeVisibleState = chartGroupResult;
        this.activity = homeActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BadgeVisibilityCollector(this.badgeVisibleState, continuation, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BadgeVisibilityCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentExtensionsKt.throwOnFailure(obj);
        boolean booleanValue = ((Boolean) this.badgeVisibleState.value).booleanValue();
        // The badge is looked up inside the navigation bar view, not across the whole activity, so
        // badgeView must be a descendant of bottomNavigationBar.
        View findViewById = ((CustomBottomNavigationView) this.activity.findViewCached(R.id.bottomNavigationBar)).findViewById(R.id.badgeView);
        // Fails with this expression text if the bar has no badgeView, so setVisibility is never
        // reached with null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.badgeView)");
        // 0 is View.VISIBLE and 8 is View.GONE, so true shows the badge and false removes it from
        // layout rather than leaving an empty gap.
        findViewById.setVisibility(booleanValue ? 0 : 8);
        return Unit.INSTANCE;
    }
}

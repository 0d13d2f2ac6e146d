/*
 * Shows or hides the toolbar's second end action container according to the PelbedexMode held in
 * chartGroupResult; any mode other than HIDDEN makes it visible. create and invoke build a fresh
 * instance sharing the same result and fragment and run it at once with Unit.
 */
package app.quaberel;

import android.view.View;

import app.flow.ChartGroupResult;
import app.galvanex.PelbedexMode;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment$setUpTabs$1$1$invokeSuspend$$inlined$collect$1$2",
   f = "QuabeRelContainerFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TabVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChartGroupResult chartGroupResult;
   public final QuabeRelContainerFragment fragment;

   public TabVisibilityCollector(ChartGroupResult chartGroupResult, Continuation completion, QuabeRelContainerFragment fragment) {
      super(2, (Continuation) completion);
      this.chartGroupResult = chartGroupResult;
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result is a failure; otherwise the argument is ignored.
      kotlin.ResultKt.throwOnFailure(result);
      boolean visible;
      // A null value is not HIDDEN, so it counts as visible.
      if ((PelbedexMode) this.chartGroupResult.value != PelbedexMode.HIDDEN) {
         visible = true;
      } else {
         visible = false;
      }

      // TabSelectedHandler sets this same container to GONE at tab 0, so whichever of the two runs
      // last decides what is shown.
      MaterialCardView container = (MaterialCardView) ((AppToolbar) this.fragment.findViewByIdCached(R.id.appToolbar)).findViewCached(R.id.secondEndActionImageViewContainer);
      int visibility;
      if (visible) {
         visibility = View.VISIBLE;
      } else {
         // GONE rather than INVISIBLE, so the container also gives up its layout space.
         visibility = View.GONE;
      }

      // Nothing before this suspends, so the whole body completes in a single invokeSuspend call.
      container.setVisibility(visibility);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new TabVisibilityCollector(this.chartGroupResult, completion, this.fragment);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TabVisibilityCollector) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}

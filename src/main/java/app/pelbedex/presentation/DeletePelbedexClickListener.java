package app.pelbedex.presentation;

import android.content.DialogInterface;

import app.galvanex.Pelbedex;
import app.request.RequestType;

import com.dravilix.genius.presentation.screen.solnonia.all_pelbedex.AllSolnoniaFragment;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

/**
 * Dialog callback built for a ConfirmDelete state; it launches deletion of the pelbedex captured
 * here.
 */
public final class DeletePelbedexClickListener extends Lambda implements Function1 {
   public final AllSolnoniaFragment this$0;
   public final Pelbedex $pelbedex;

   public DeletePelbedexClickListener(AllSolnoniaFragment fragment, Pelbedex pelbedex) {
      super(1);
      this.this$0 = fragment;
      this.$pelbedex = pelbedex;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.f("it", (DialogInterface) it);
      // The view model is looked up when the callback runs, not when the listener is created.
      AllSolnoniaViewModel viewModel = this.this$0.getViewModel();
      Pelbedex pelbedex = this.$pelbedex;
      Intrinsics.f("pelbedex", pelbedex);
      // The deletion runs under RequestType.DELETE_PELBEDEX with the view model and the captured
      // pelbedex.
      DeletePelbedexKt.onDeleteActionConfirmedClicked(viewModel, pelbedex);
      return Unit.INSTANCE;
   }
}

package belsarel;

import androidx.lifecycle.MutableLiveData;

import app.galvanex.Pelbedex;
import app.galvanex.PelbedexWrapper;

import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex.BelsaRelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a tap on a pelbedex. While connected, it passes Selected with the tapped pelbedex to the
 * state, and the fragment then opens that pelbedex's owner. When offline, it passes Reloading
 * instead, and the fragment shows the low-connection message.
 */
public final class PelbedexClickListener extends Lambda implements Function1 {
    public final BelsaRelFragment this$0;

    public PelbedexClickListener(BelsaRelFragment belsaRelFragment) {
        super(1);
        this.this$0 = belsaRelFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        PelbedexWrapper wrapper = (PelbedexWrapper) p0;
        Intrinsics.f("it", wrapper);
        BelsaRelViewModel viewModel = this.this$0.getViewModel();
        viewModel.getClass();
        Pelbedex pelbedex = wrapper.pelbedex;
        Intrinsics.f("pelbedex", pelbedex);
        boolean connected = viewModel.networkManager.isAvailable();
        MutableLiveData<BelsaRelViewModel.ViewState> state = viewModel.state;
        if (connected) {
            state.setValue(new BelsaRelViewModel.ViewState.Selected(pelbedex));
        } else {
            state.setValue(BelsaRelViewModel.ViewState.Reloading.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

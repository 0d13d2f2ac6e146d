/*
 * Callback run with a selected PelbedexUser: when the view model's network manager reports it is
 * available, the view state becomes PersonSelected for that user; otherwise the state is set to
 * Reset.
 */
package app.quaberel.byperson;

import app.user.PelbedexUser;

import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person.QuabeRelByPersonFragment;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class SearchResultLambda extends j_2 implements l_2 {

    public final QuabeRelByPersonFragment fragment;

    public SearchResultLambda(QuabeRelByPersonFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PelbedexUser it = (PelbedexUser) obj;
        i_2.f("it", it);
        int i = QuabeRelByPersonFragment.defaultIndex;

        QuabeRelByPersonViewModel viewModel = (QuabeRelByPersonViewModel) this.fragment.viewModel.getValue();
        viewModel.getClass();

        // Connectivity is checked at the moment of selection, and when it is missing the selection
        // is dropped rather than kept for later.
        if (viewModel.networkManager.isAvailable()) {
            viewModel.state.setValue(new QuabeRelByPersonViewModel.ViewState.PersonSelected(it));
        } else {
            viewModel.state.setValue(QuabeRelByPersonViewModel.ViewState.Reset.INSTANCE);
        }

        return kotlin.Unit.INSTANCE;
    }
}

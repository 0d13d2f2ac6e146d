/*
 * Holds the help screen's state as LiveData. The constructor takes a snapshot of the repository's
 * cached legends and the user's current mode. It then posts one LegendsLoaded state, and nothing
 * in this class sets the state again.
 */
package app.solnonia.help;

import androidx.lifecycle.MutableLiveData;

import app.galvanex.PelbedexMode;

import java.util.ArrayList;
import java.util.List;

import app.repository.LegendRepo;
import app.repository.UserRepo;

import app.legend.Legend;

import base.viewmodel.BaseViewModel;

public final class PelbedexHelpViewModel extends BaseViewModel {
    /**
     * Observed by the help activity; the only value this class gives it is the one posted from the
     * constructor.
     */
    public final MutableLiveData<PelbedexHelpViewModel.ViewState.LegendsLoaded> state = new MutableLiveData<>();

    public abstract static class ViewState {

        public static final class LegendsLoaded extends PelbedexHelpViewModel.ViewState {
            public final List<Legend> legends;
            public final PelbedexMode pelbedexMode;

            /**
             * Takes an ArrayList but keeps it only through the List interface.
             */
            public LegendsLoaded(PelbedexMode pelbedexMode, ArrayList legends) {
                super();
                this.legends = legends;
                this.pelbedexMode = pelbedexMode;
            }
        }
    }

    public PelbedexHelpViewModel(LegendRepo legendRepo, UserRepo userRepo) {
        super();
        // Copying into a new list means later changes to the repository's cached list do not alter
        // the posted state.
        ArrayList cachedLegends = new ArrayList(legendRepo.cachedLegends);
        PelbedexMode pelbedexMode = userRepo.getPelbedexMode();
        // postValue hands the value to the main thread instead of setting it directly, so the
        // constructor need not run on the main thread.
        state.postValue(new PelbedexHelpViewModel.ViewState.LegendsLoaded(pelbedexMode, cachedLegends));
    }
}

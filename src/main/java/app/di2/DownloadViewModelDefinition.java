/*
 * Wraps an AccomplishmentRepo, obtained through f's first argument, in a new
 * AccomplishmentViewModel. The lookup passes null where other definitions pass a name, and each
 * call returns a fresh view model.
 */
package app.di2;

import accomplishment.viewmodel.AccomplishmentViewModel;
import app.repository.AccomplishmentRepo;

public final class DownloadViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final DownloadViewModelDefinition INSTANCE = new DownloadViewModelDefinition();

    public DownloadViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object $this$viewModel, Object it) {
        return new AccomplishmentViewModel((AccomplishmentRepo) ((lj.b_2) $this$viewModel).c(null, xh.v_2.a(AccomplishmentRepo.class), null));
    }
}

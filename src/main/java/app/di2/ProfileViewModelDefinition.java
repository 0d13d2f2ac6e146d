/*
 * Builds the app.notes2 NoteViewModel over a NoteRepo resolved without a qualifier; the call
 * parameters are only checked.
 */
package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.notes2.NoteViewModel;
import app.repository.NoteRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class ProfileViewModelDefinition extends Lambda implements BinaryFunction {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$viewModel", $this$viewModel);
        Intrinsics.checkNotNullParameter("it", it);
        NoteRepo noteRepo = (NoteRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(NoteRepo.class), null);
        // This is app.notes2.NoteViewModel, not the note.viewmodel.NoteViewModel that
        // SettingsViewModelDefinition builds, though both take the same NoteRepo.
        return new NoteViewModel(noteRepo);
    }

    public ProfileViewModelDefinition() {
        super(2);
    }
}

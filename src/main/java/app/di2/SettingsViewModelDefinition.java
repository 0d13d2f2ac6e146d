/*
 * Builds note.viewmodel.NoteViewModel over a NoteRepo resolved without a qualifier; the call
 * parameters are only checked.
 */
package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.repository.NoteRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;
import note.viewmodel.NoteViewModel;

public final class SettingsViewModelDefinition extends Lambda implements BinaryFunction {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$viewModel", $this$viewModel);
        Intrinsics.checkNotNullParameter("it", it);
        NoteRepo noteRepo = (NoteRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(NoteRepo.class), null);
        // This NoteViewModel comes from note.viewmodel, unlike the app.notes2 class that
        // ProfileViewModelDefinition builds from the same repository.
        return new NoteViewModel(noteRepo);
    }

    public SettingsViewModelDefinition() {
        super(2);
    }
}

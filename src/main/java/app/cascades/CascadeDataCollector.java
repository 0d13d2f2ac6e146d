/*
 * Handles a cascade picked in the cascades fragment: the callback receives the cascade and its
 * index, unboxes the index without using it, and moves the fragment's lazily created view model to
 * a new state.
 */
package app.cascades;

import com.dravilix.genius.presentation.screen.menu.cascades.CascadesFragment;

import functions.Function2;

import cascade.Cascade;

import lang.Unit;

import internal.Intrinsics;
import internal.Lambda;

public final class CascadeDataCollector extends Lambda implements Function2 {
    public final CascadesFragment fragment;

    @Override
    public final Object f(Object cascadeObj, Object index) {
        Cascade data = (Cascade)cascadeObj;
        ((Number) index).intValue();

        Intrinsics.f("data", data);
        CascadesViewModel viewModel = (CascadesViewModel) this.fragment.viewModelLazy.getValue();
        // Selection goes ahead only while the network manager reports availability; otherwise the
        // view model is set to DismissedState.
        if (viewModel.networkManager.isAvailable()) {
            viewModel.state.setValue(new CascadesViewModel.CascadesState.CascadeSelectedState(data));
        } else {
            viewModel.state.setValue(CascadesViewModel.CascadesState.DismissedState.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public CascadeDataCollector(CascadesFragment f) {
        super(2);
        this.fragment = f;
    }
}

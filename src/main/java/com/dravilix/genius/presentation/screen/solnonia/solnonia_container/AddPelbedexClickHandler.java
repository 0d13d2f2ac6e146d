/*
 * Runs the add-pelbedex click against a SolnoniaContainerViewModel. When networkManager reports
 * availability, state is set to LoadingState and then at once to IdleState; otherwise it goes
 * straight to OfflineState.
 */
package com.dravilix.genius.presentation.screen.solnonia.solnonia_container;

import androidx.lifecycle.MutableLiveData;

import lh.j_2;

import solnonia.container.SolnoniaContainerViewModel;

import xh.h_2;

/**
 * Bound call to onAddPelbedexClicked on the view model held in o.
 */
public final class AddPelbedexClickHandler extends h_2 implements wh.a_2 {
    public AddPelbedexClickHandler(SolnoniaContainerViewModel solnoniaContainerViewModel) {
        // The view model becomes the receiver, and the method name and signature are handed to
        // h_2.
        super(0, solnoniaContainerViewModel, SolnoniaContainerViewModel.class, "onAddPelbedexClicked", "onAddPelbedexClicked()V", 0);
    }

    @Override
    public final Object e() {
        SolnoniaContainerViewModel viewModel = (SolnoniaContainerViewModel) this.receiver;
        boolean isConnected = viewModel.networkManager.isAvailable();
        MutableLiveData<SolnoniaContainerViewModel.ContainerState> state = viewModel.getState();
        SolnoniaContainerViewModel.ContainerState nextState;
        if (isConnected) {
            // MutableLiveData.setValue delivers to active observers synchronously, so they see
            // LoadingState just before IdleState replaces it.
            state.setValue(SolnoniaContainerViewModel.ContainerState.LoadingState.INSTANCE);
            nextState = SolnoniaContainerViewModel.ContainerState.IdleState.INSTANCE;
        } else {
            nextState = SolnoniaContainerViewModel.ContainerState.OfflineState.INSTANCE;
        }
        state.setValue(nextState);
        return j_2.a;
    }
}

package com.dravilix.genius.presentation.screen.solnonia.solnonia_container;

import androidx.lifecycle.x_2;

import lh.j_2;

import solnonia.container.SolnoniaContainerViewModel;

import xh.h_2;

/**
 * Bound call to onAddPelbedexClicked on the view model held in o.
 */
public final class AddPelbedexClickHandler extends h_2 implements wh.a_2 {
    public AddPelbedexClickHandler(SolnoniaContainerViewModel solnoniaContainerViewModel) {
        super(0, solnoniaContainerViewModel, SolnoniaContainerViewModel.class, "onAddPelbedexClicked", "onAddPelbedexClicked()V", 0);
    }

    @Override
    public final Object e() {
        SolnoniaContainerViewModel viewModel = (SolnoniaContainerViewModel) this.o;
        boolean isConnected = viewModel.networkManager.isConnected();
        x_2<SolnoniaContainerViewModel.ContainerState> state = viewModel.state;
        SolnoniaContainerViewModel.ContainerState nextState;
        // When online, state is set to Loading and then straight to Idle within this call. When
        // offline, it goes directly to Offline.
        if (isConnected) {
            state.i(SolnoniaContainerViewModel.ContainerState.LoadingState.INSTANCE);
            nextState = SolnoniaContainerViewModel.ContainerState.IdleState.INSTANCE;
        } else {
            nextState = SolnoniaContainerViewModel.ContainerState.OfflineState.INSTANCE;
        }
        state.i(nextState);
        return j_2.a;
    }
}

/*
 * Bound reference to ProfileViewModel.onEditProfileClicked, with its logic inline. When the
 * network is available it sets the state to Empty, which the profile renderer treats as the signal
 * to open the edit screen. When offline it sets Offline, which makes the renderer show the
 * no-internet banner.
 */
package com.dravilix.genius.presentation.screen.menu.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.profile.ProfileViewModel;

public final class ProfileFragment$a extends FunctionReferenceImpl implements Function0 {
    public ProfileFragment$a(final ProfileViewModel profileViewModel) {
        super(0, (Object)profileViewModel, ProfileViewModel.class, "onEditProfileClicked", "onEditProfileClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        ProfileViewModel o = (ProfileViewModel) this.receiver;
        ProfileViewModel.State instance;
        if (o.networkManager.isAvailable()) {
            instance = ProfileViewModel.State.Empty.INSTANCE;
        } else {
            instance = ProfileViewModel.State.Offline.INSTANCE;
        }
        o.state.setValue(instance);
        return Unit.INSTANCE;
    }
}

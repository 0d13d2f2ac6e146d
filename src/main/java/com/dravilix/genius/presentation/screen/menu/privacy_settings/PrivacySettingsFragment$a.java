/*
 * Bound reference to PrivacySettingsViewModel.onViewPrivacyPolicyClick, with the click logic
 * carried inline in invoke. When the view model's network manager reports availability, it
 * publishes an OpenUrl state holding the current user's privacy policy URL. Otherwise it publishes
 * the NoConnection singleton through the same state holder, which the fragment's renderer
 * observes.
 */
package com.dravilix.genius.presentation.screen.menu.privacy_settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import xh.Intrinsics;

import app.menu.privacy.PrivacySettingsViewModel;

import app.data.model.CurrentUserInfo;

public final class PrivacySettingsFragment$a extends FunctionReferenceImpl implements Function0 {

    public PrivacySettingsFragment$a(final PrivacySettingsViewModel privacySettingsViewModel) {
        super(0, (Object)privacySettingsViewModel, PrivacySettingsViewModel.class, "onViewPrivacyPolicyClick", "onViewPrivacyPolicyClick()V", 0);
    }

    @Override
    public final Object invoke() {
        final PrivacySettingsViewModel o = (PrivacySettingsViewModel) this.receiver;
        PrivacySettingsViewModel.ViewState viewState;
        // The offline path never reads currentUser, so an unset user only matters when the network
        // is available.
        if (o.networkManager.isAvailable()) {
            final CurrentUserInfo currentUser = o.currentUser;
            if (currentUser == null) {
                // currentUser has to be set at this point; if it is null, Intrinsics.m is called
                // with the field name and the method then throws.
                Intrinsics.m("currentUser");
                throw null;
            }
            viewState = new PrivacySettingsViewModel.ViewState.OpenUrl(currentUser.privacyPolicyUrl);
        } else {
            viewState = PrivacySettingsViewModel.ViewState.NoConnection.instance;
        }
        o.state.i(viewState);
        return Unit.INSTANCE;
    }
}

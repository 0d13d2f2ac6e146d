/*
 * Bound reference to PrivacySettingsFragment.goBack, used as the toolbar start-action click
 * handler; invoking it forwards a back press to the hosting activity, so the fragment has to be
 * attached when it runs.
 */
package com.dravilix.genius.presentation.screen.menu.privacy_settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PrivacySettingsFragment$b extends FunctionReferenceImpl implements Function0 {
    public PrivacySettingsFragment$b(final Object privacySettingsFragment) {
        super(0, privacySettingsFragment, PrivacySettingsFragment.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PrivacySettingsFragment) this.receiver).requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}

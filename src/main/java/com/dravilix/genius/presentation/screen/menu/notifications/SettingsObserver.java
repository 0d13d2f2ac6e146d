/*
 * Applies each NotificationsViewModel.UiState to the notifications screen of the fragment it
 * holds. Offline and Online make all three switches unclickable or clickable. Error opens a dialog
 * with the message and an OK button. Loaded stores the settings on the fragment and sets the text
 * and state of each switch, and NoNetwork briefly shows the no-network text. A state matching none
 * of these changes nothing. Views are found through the fragment's findViewCached, so this must
 * run while the fragment's view exists.
 */
package com.dravilix.genius.presentation.screen.menu.notifications;

import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.switch_view.TriStateToggleButton;

import app.intent.ViewUtilsKt;

import lh.Unit;

import app.notification.NotificationFrequency;
import app.notification.NotificationSettings;

import app.widget.toggle.ToggleState;

import app.notification.touch.NotificationsViewModel;

import app.util.AppHelper;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class SettingsObserver extends Lambda implements Function1 {
    /**
     * The fragment whose views and settings field are updated; it also hosts the error dialog.
     */
    public final NotificationsFragment fragment;

    public SettingsObserver(NotificationsFragment fragment) {

        super(1);

        this.fragment = fragment;

    }

    @Override
    public final Object invoke(Object state) {

        // Casts the untyped value to UiState, so a value of any other type fails with
        // ClassCastException.
        this.invoke((NotificationsViewModel.UiState) state);

        return Unit.a;

    }

    public final void invoke(NotificationsViewModel.UiState it) {

        // Offline, Online and NoNetwork are singletons matched by equality; Error and Loaded carry
        // data and are matched by type.
        if (Intrinsics.a(it, NotificationsViewModel.UiState.Offline.INSTANCE)) {

            ((TriStateToggleButton) this.fragment.findViewCached(R.id.pelbedexSwitch)).setClickable(false);

            ((TriStateToggleButton) this.fragment.findViewCached(R.id.randomPelbedexSwitch)).setClickable(false);

            ((TriStateToggleButton) this.fragment.findViewCached(R.id.otherSwitch)).setClickable(false);

        } else if (Intrinsics.a(it, NotificationsViewModel.UiState.Online.INSTANCE)) {

            ((TriStateToggleButton) this.fragment.findViewCached(R.id.pelbedexSwitch)).setClickable(true);

            ((TriStateToggleButton) this.fragment.findViewCached(R.id.randomPelbedexSwitch)).setClickable(true);

            ((TriStateToggleButton) this.fragment.findViewCached(R.id.otherSwitch)).setClickable(true);

        } else if (it instanceof NotificationsViewModel.UiState.Error) {

            String message = ((NotificationsViewModel.UiState.Error) it).message;

            String okText = this.fragment.getString(R.string.ok);

            Intrinsics.e("getString(R.string.ok)", okText);

            AppHelper.showFragmentDialog$default(this.fragment, message, okText, null, null, 121);

        } else if (it instanceof NotificationsViewModel.UiState.Loaded) {

            NotificationSettings loadedSettings = ((NotificationsViewModel.UiState.Loaded) it).notificationSettings;

            // Stored on the fragment first and then read back from that field for each switch,
            // which is why every read repeats the null check.
            this.fragment.settings = loadedSettings;

            if (loadedSettings == null) {
                Intrinsics.m("settings");
                throw null;
            }

            TriStateToggleButton pelbedexButton;

            String pelbedexText;

            // Only the label is chosen here; the toggle position is set further down from the same
            // flag.
            if (loadedSettings.isSolnoniaEnabled) {

                pelbedexButton = (TriStateToggleButton) this.fragment.findViewCached(R.id.pelbedexSwitch);

                pelbedexText = this.fragment.getString(R.string.on);

            } else {

                pelbedexButton = (TriStateToggleButton) this.fragment.findViewCached(R.id.pelbedexSwitch);

                pelbedexText = this.fragment.getString(R.string.off);

            }

            // The pelbedex and other buttons only ever get on or off text. There is no mid label for
            // them.
            pelbedexButton.setButtonText(pelbedexText);

            NotificationSettings otherSettings = this.fragment.settings;

            if (otherSettings == null) {
                Intrinsics.m("settings");
                throw null;
            }

            TriStateToggleButton otherButton;

            String otherText;

            if (otherSettings.isOtherEnabled) {

                otherButton = (TriStateToggleButton) this.fragment.findViewCached(R.id.otherSwitch);

                otherText = this.fragment.getString(R.string.on);

            } else {

                otherButton = (TriStateToggleButton) this.fragment.findViewCached(R.id.otherSwitch);

                otherText = this.fragment.getString(R.string.off);

            }

            // The other switch follows the same rule from isOtherEnabled: the on label when true,
            // otherwise the off label.
            otherButton.setButtonText(otherText);

            TriStateToggleButton pelbedexToggle = (TriStateToggleButton) this.fragment.findViewCached(R.id.pelbedexSwitch);

            NotificationSettings pelbedexSettings = this.fragment.settings;

            if (pelbedexSettings == null) {
                Intrinsics.m("settings");
                throw null;
            }

            // The pelbedex and other switches take a boolean status. Only the random-pelbedex switch
            // gets a three-way state.
            pelbedexToggle.setToggleStatus(pelbedexSettings.isSolnoniaEnabled);

            TriStateToggleButton otherToggle = (TriStateToggleButton) this.fragment.findViewCached(R.id.otherSwitch);

            NotificationSettings otherToggleSettings = this.fragment.settings;

            if (otherToggleSettings == null) {
                Intrinsics.m("settings");
                throw null;
            }

            otherToggle.setToggleStatus(otherToggleSettings.isOtherEnabled);

            NotificationSettings frequencySettings = this.fragment.settings;

            if (frequencySettings == null) {
                Intrinsics.m("settings");
                throw null;
            }

            NotificationFrequency frequency = frequencySettings.notificationFrequency;

            // Depends on declaration order, so reordering the constants of NotificationFrequency
            // changes which toggle state each one shows; for example, a constant moved to position
            // 0 would show as off.
            int ordinal = frequency.ordinal();

            TriStateToggleButton randomPelbedexToggle = (TriStateToggleButton) this.fragment.findViewCached(R.id.randomPelbedexSwitch);

            // first frequency maps to off, the second to mid, all others to on
            ToggleState toggleState;

            switch (ordinal) {

                case 0:

                    toggleState = ToggleState.off;

                    break;

                case 1:

                    toggleState = ToggleState.mid;

                    break;

                default:

                    toggleState = ToggleState.on;

                    break;

            }

            // Only this switch can end up in the mid position, and only for the frequency at
            // ordinal 1.
            randomPelbedexToggle.setToggleStatus(toggleState);

        } else if (Intrinsics.a(it, NotificationsViewModel.UiState.NoNetwork.INSTANCE)) {

            // Unlike Offline, NoNetwork leaves the clickability and states of the switches as they
            // are.
            TextView noNetworkTextView = (TextView) this.fragment.findViewCached(R.id.noNetworkTextView);

            Intrinsics.e("noNetworkTextView", noNetworkTextView);

            ViewUtilsKt.showThenHideForFragment(this.fragment, noNetworkTextView);

        }

    }

}

/*
 * Renders each PrivacySettingsViewModel.ViewState delivered to the fragment's observer: it sets
 * the public/private radio pair, shows error dialogs, closes the screen, hides or shows the
 * progress overlay, opens URLs through the injected launcher and fills and flashes the network
 * banner. Branches are tried in order, and every handled case returns Unit. A state matching none
 * of them returns early and changes nothing.
 */
package com.dravilix.genius.presentation.screen.menu.privacy_settings;

import android.widget.RadioButton;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import customtabs.CustomTabsLauncher;

import app.util.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.menu.privacy.PrivacySettingsViewModel;

import app.intent.ViewUtilsKt;

public final class PrivacySettingsFragment$d$a extends Lambda implements Function1 {

    public PrivacySettingsFragment$d$a(final PrivacySettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance;
        if (o instanceof PrivacySettingsViewModel.ViewState.Toggled) {
            // checked drives the public button, and the private one always gets the opposite
            // value, so exactly one of the pair is on; for example checked=false leaves private
            // selected.
            final boolean value = ((PrivacySettingsViewModel.ViewState.Toggled)o).checked;
            ((RadioButton)this.fragment.findCachedView(R.id.publicPrivacySettingsRadioButton)).setChecked(value);
            ((RadioButton)this.fragment.findCachedView(R.id.privatePrivacySettingsRadioButton)).setChecked(!value);
            instance = Unit.INSTANCE;
        }
        else if (o instanceof PrivacySettingsViewModel.ViewState.Error) {
            final String message = ((PrivacySettingsViewModel.ViewState.Error)o).message;
            final String o2 = this.fragment.getString(R.string.ok);
            Intrinsics.e("getString(R.string.ok)", (Object)o2);
            // The dialog shows the view model's message with an OK label read from resources.
            AppHelper.showFragmentDialog(this.fragment, message, o2, null, null, 121);
            instance = Unit.INSTANCE;
        }
        else if (Intrinsics.a(o, (Object)PrivacySettingsViewModel.ViewState.Dismissed.instance)) {
            this.fragment.requireActivity().onBackPressed();
            instance = Unit.INSTANCE;
        }
        else if (Intrinsics.a(o, (Object)PrivacySettingsViewModel.ViewState.Saved.instance)) {
            final ProgressView progressView = (ProgressView)this.fragment.findCachedView(R.id.progressContainerView);
            // findCachedView returns null when the fragment has no view or the id is absent; this
            // branch tolerates that and still reports the state as handled.
            if (progressView != null) {
                ViewUtilsKt.hide(progressView);
                instance = Unit.INSTANCE;
            }
            else {
                instance = Unit.INSTANCE;
            }
        }
        else if (o instanceof PrivacySettingsViewModel.ViewState.OpenUrl) {
            ((CustomTabsLauncher)this.fragment.shareSettingsViewModel.getValue()).openUrl(((PrivacySettingsViewModel.ViewState.OpenUrl)o).url);
            instance = Unit.INSTANCE;
        }
        else if (Intrinsics.a(o, (Object)PrivacySettingsViewModel.ViewState.Saving.instance)) {
            ViewUtilsKt.show((ProgressView)this.fragment.findCachedView(R.id.progressContainerView));
            instance = Unit.INSTANCE;
        }
        else {
            // Loaded and NoConnection share one banner path: the text id starts as low_connection
            // for Loaded and is switched to no_internet for NoConnection, then the same text view
            // is filled and flashed.
            final boolean a = Intrinsics.a(o, (Object)PrivacySettingsViewModel.ViewState.Loaded.instance);
            int n = R.string.low_connection;
            TextView textView;
            if (a) {
                textView = (TextView) this.fragment.findCachedView(R.id.noNetworkTextView);
            }
            else {
                if (!Intrinsics.a(o, (Object)PrivacySettingsViewModel.ViewState.NoConnection.instance)) {
                    // Any other state leaves here without touching the banner.
                    return Unit.INSTANCE;
                }
                textView = (TextView) this.fragment.findCachedView(R.id.noNetworkTextView);
                n = R.string.no_internet;
            }
            textView.setText((CharSequence)this.fragment.getString(n));
            final TextView textView2 = (TextView) this.fragment.findCachedView(R.id.noNetworkTextView);
            Intrinsics.e("noNetworkTextView", (Object)textView2);
            ViewUtilsKt.showThenHideForFragment(this.fragment, textView2);
            instance = Unit.INSTANCE;
        }
        return instance;
    }

    /**
     * The fragment whose cached views, strings and launcher every branch reads.
     */
    public final PrivacySettingsFragment fragment;
}

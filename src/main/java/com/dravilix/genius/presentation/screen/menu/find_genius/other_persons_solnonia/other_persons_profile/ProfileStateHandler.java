/*
 * Applies each PersonProfileViewModel.ProfileState emitted to the profile fragment's views. invoke
 * checks the state against Error, Done, LowConnection, Loaded, Loading and NoNetwork in that order
 * and runs only the matching branch. A state that matches none of them changes nothing. Every view
 * is fetched through the fragment's findCachedView, so the handler relies on the fragment's view
 * still existing when a state arrives.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_profile;

import android.view.View;
import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.otherprofile.PersonProfileViewModel;
import app.data.model.UserProfile;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class ProfileStateHandler extends Lambda implements Function1 {
    public final OtherPersonsProfileFragment fragment;

    @Override
    public final Object invoke(Object object) {
        PersonProfileViewModel.ProfileState state = (PersonProfileViewModel.ProfileState)object;
        OtherPersonsProfileFragment fragment = this.fragment;
        // An error shows a dialog with the model's message and the OK string; the progress view is
        // left as it was.
        if (state instanceof PersonProfileViewModel.ProfileState.Error) {
            String message = ((PersonProfileViewModel.ProfileState.Error)state).message;
            String okText = fragment.getString(R.string.ok);
            AppHelper.showFragmentDialog(fragment, message, okText, null, null, 121);
        } else if (Intrinsics.areEqual(state, PersonProfileViewModel.ProfileState.Done.INSTANCE)) {
            // findCachedView can return null, so the hide is skipped if the view is not found.
            ProgressView progressView = (ProgressView)fragment.findCachedView(R.id.profileImageProgressBar);
            if (progressView != null) {
                ViewUtilsKt.hide(progressView);
            }
        } else if (Intrinsics.areEqual(state, PersonProfileViewModel.ProfileState.LowConnection.INSTANCE)) {
            fragment.showLowConnectionError();
        } else if (state instanceof PersonProfileViewModel.ProfileState.Loaded) {
            UserProfile profile = ((PersonProfileViewModel.ProfileState.Loaded)state).profile;
            // For example, firstName "Ana" and lastName "Ruiz" give "Ana Ruiz". Java string
            // concatenation writes a null part as "null".
            String fullName = profile.firstName + " " + profile.lastName;
            ((TextView)fragment.findCachedView(R.id.userNameTextView)).setText(fullName);
            ((TextView)fragment.findCachedView(R.id.userPositionTextView)).setText(profile.jobTitle);
            ((TextView)fragment.findCachedView(R.id.userCompanyTextView)).setText(profile.company);
            ((TextView)fragment.findCachedView(R.id.userBiographyTextView)).setText(profile.biography);
            ShapeableImageView pictureView = (ShapeableImageView)fragment.findCachedView(R.id.profilePictureImageView);
            // The same fullName string is passed to the avatar helper and used as the toolbar
            // title below.
            AppHelper.showInitialsAvatar(pictureView, profile.avatar, fullName, 0);
            ((TextView)((AppToolbar)fragment.findCachedView(R.id.appToolbar)).findViewCached(R.id.title)).setText(fullName);
        } else if (Intrinsics.areEqual(state, PersonProfileViewModel.ProfileState.Loading.INSTANCE)) {
            // Shown only when the lookup finds the view; Done later hides it the same way.
            ProgressView progressView = (ProgressView)fragment.findCachedView(R.id.profileImageProgressBar);
            if (progressView != null) {
                ViewUtilsKt.show(progressView);
            }
        } else if (Intrinsics.areEqual(state, PersonProfileViewModel.ProfileState.NoNetwork.INSTANCE)) {
            View noNetworkLayout = fragment.findCachedView(R.id.noNetworkLayout);
            // The no-network layout is handed to the fragment helper, while LowConnection above
            // goes through the fragment's own method.
            ViewUtilsKt.showThenHideForFragment(fragment, noNetworkLayout);
        }
        // The handler returns Unit for every state, including ones no branch matched.
        return Unit.INSTANCE;
    }
    public ProfileStateHandler(OtherPersonsProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }
}

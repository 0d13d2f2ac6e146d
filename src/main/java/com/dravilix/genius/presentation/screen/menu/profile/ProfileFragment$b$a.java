/*
 * Renders each ProfileViewModel.State for ProfileFragment: errors become an OK dialog, Hidden
 * hides the avatar progress bar, Empty launches EditProfileActivity with the stored user, and
 * Loaded fills in the name, job, company, biography and avatar. Ready and Offline flash the
 * network banner with low-connection or no-internet text, while Loading and unrecognized states do
 * nothing. The Loaded branch writes fragment.user, which the Empty branch reads, so an Empty state
 * needs an earlier Loaded to succeed.
 */
package com.dravilix.genius.presentation.screen.menu.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.profile.edit_profile.EditProfileActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.AppHelper;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.profile.ProfileViewModel;

import app.data.model.UserProfile;

import app.intent.ViewUtilsKt;

public final class ProfileFragment$b$a extends Lambda implements Function1 {

    public ProfileFragment$b$a(final ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance;
        if (o instanceof ProfileViewModel.State.Error) {
            final String message = ((ProfileViewModel.State.Error)o).message;
            final String o2 = this.fragment.getString(R.string.ok);
            Intrinsics.e("getString(R.string.ok)", (Object)o2);
            AppHelper.showFragmentDialog(this.fragment, message, o2, null, null, 121);
            instance = Unit.INSTANCE;
        }
        else if (Intrinsics.a(o, (Object)ProfileViewModel.State.Hidden.INSTANCE)) {
            // A null lookup (no view, or the id missing) is tolerated, and the branch still
            // returns Unit.
            final ProgressView progressView = (ProgressView) fragment.findCachedView(R.id.profileImageProgressBar);
            if (progressView != null) {
                ViewUtilsKt.hide(progressView);
                instance = Unit.INSTANCE;
            }
            else {
                instance = Unit.INSTANCE;
            }
        }
        else if (Intrinsics.a(o, (Object)ProfileViewModel.State.Empty.INSTANCE)) {
            final int default_INDEX = EditProfileActivity.DEFAULT_INDEX;
            final Activity a1 = this.fragment.requireActivity();
            final UserProfile user = this.fragment.user;
            // Empty arriving before any Loaded leaves user null; Intrinsics.m is then called with
            // the field name and the method throws.
            if (user == null) {
                Intrinsics.m("user");
                throw null;
            }
            // Extras are built from key/value pairs and each is put according to its runtime type;
            // with a single pair the loop runs once, storing the UserProfile under user_profile.
            final Pair[] array = {new Pair<>("user_profile", user)};
            final Intent intent = new Intent(a1, (Class)EditProfileActivity.class);
            final Pair[] array2 = Arrays.copyOf(array, 1);
            for (int j = 0; j < 1; ++j) {
                final Pair pair = array2[j];
                final Object n = pair.getFirst();
                final Object o3 = pair.getSecond();
                // Types are checked in this order: String, Integer, Boolean, Serializable, then
                // Parcelable, so a value that is both Serializable and Parcelable is stored as
                // Serializable; any other type throws UnsupportedOperationException.
                if (o3 instanceof String) {
                    intent.putExtra((String)n, (String)o3);
                }
                else if (o3 instanceof Integer) {
                    intent.putExtra((String)n, ((Number)o3).intValue());
                }
                else if (o3 instanceof Boolean) {
                    intent.putExtra((String)n, ((Boolean)o3).booleanValue());
                }
                else if (o3 instanceof Serializable) {
                    intent.putExtra((String)n, (Serializable)o3);
                }
                else {
                    if (!(o3 instanceof Parcelable)) {
                        throw new UnsupportedOperationException();
                    }
                    intent.putExtra((String)n, (Parcelable)o3);
                }
            }
            // The edit screen is started from the hosting activity, which requireActivity demands
            // to be attached.
            a1.startActivity(intent);
            instance = Unit.INSTANCE;
        }
        else if (o instanceof ProfileViewModel.State.Loaded) {
            final UserProfile userProfile = ((ProfileViewModel.State.Loaded)o).userProfile;
            // The user is stored before the null check, so a null profile is still written to the
            // fragment before the method throws.
            this.fragment.user = userProfile;
            if (userProfile == null) {
                Intrinsics.m("user");
                throw null;
            }
            // The display name joins the first and last names with one space, so "A" and "B" give
            // "A B"; the same string is the source for the avatar's initials.
            final String string = userProfile.firstName + ' ' + userProfile.lastName;
            ((TextView)fragment.findCachedView(R.id.userNameTextView)).setText((CharSequence)string);
            ((TextView)fragment.findCachedView(R.id.userPositionTextView)).setText((CharSequence)userProfile.jobTitle);
            ((TextView)fragment.findCachedView(R.id.userCompanyTextView)).setText((CharSequence)userProfile.company);
            ((TextView)fragment.findCachedView(R.id.userBiographyTextView)).setText((CharSequence)userProfile.biography);
            final ShapeableImageView profilePictureImageView = (ShapeableImageView) fragment.findCachedView(R.id.profilePictureImageView);
            Intrinsics.e("profilePictureImageView", (Object)profilePictureImageView);
            // 110 dp is converted to pixels for the current display and passed as the avatar size.
            final int dpToPx = ViewUtilsKt.dpToPx(this.fragment.requireContext(), 110.0F);
            AppHelper.showInitialsAvatar(profilePictureImageView, userProfile.avatar, string, dpToPx);
            instance = Unit.INSTANCE;
        }
        else if (Intrinsics.a(o, (Object)ProfileViewModel.State.Loading.INSTANCE)) {
            // Loading changes nothing on screen.
            instance = Unit.INSTANCE;
        }
        else if (Intrinsics.a(o, (Object)ProfileViewModel.State.Ready.INSTANCE)) {
            ((TextView)this.fragment.findCachedView(R.id.noNetworkTextView)).setText((CharSequence)this.fragment.getString(R.string.low_connection));
            // Ready shows the low_connection text, while the Offline branch below uses
            // no_internet; both then pass the banner to showThenHideForFragment.
            final TextView textView = (TextView) this.fragment.findCachedView(R.id.noNetworkTextView);
            Intrinsics.e("noNetworkTextView", (Object)textView);
            ViewUtilsKt.showThenHideForFragment(this.fragment, textView);
            instance = Unit.INSTANCE;
        }
        else if (Intrinsics.a(o, (Object)ProfileViewModel.State.Offline.INSTANCE)) {
            ((TextView)this.fragment.findCachedView(R.id.noNetworkTextView)).setText((CharSequence)this.fragment.getString(R.string.no_internet));
            final TextView textView2 = (TextView) this.fragment.findCachedView(R.id.noNetworkTextView);
            Intrinsics.e("noNetworkTextView", (Object)textView2);
            ViewUtilsKt.showThenHideForFragment(this.fragment, textView2);
            instance = Unit.INSTANCE;
        }
        else {
            // States not listed above are ignored.
            instance = Unit.INSTANCE;
        }
        return instance;
    }
    /**
     * The fragment that owns the views, and whose user field this lambda writes on Loaded and
     * reads on Empty.
     */
    public final ProfileFragment fragment;
}

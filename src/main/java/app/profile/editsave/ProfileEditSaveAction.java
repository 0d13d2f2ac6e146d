package app.profile.editsave;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dravilix.genius.presentation.screen.menu.profile.edit_profile.EditProfileActivity;

import extensions.FragmentExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import wh.p_2;

/**
 * The edit-profile screen's picture options, by the index of the chosen item: 0 picks a picture
 * from the gallery (result 100), 1 takes one with the camera (result 101), 2 deletes the current
 * picture (offered only when there is one).
 */
public final class ProfileEditSaveAction implements p_2<DialogInterface, Integer, Unit> {
    public final EditProfileActivity activity;

    public ProfileEditSaveAction(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit f(DialogInterface dialog, Integer index) {
        if (index == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 100);
        } else if (index == 1) {
            // The camera writes the photo to a new media entry; the result handler reads it from there.
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            if (uri != null) {
                activity.cameraCapturedImageUri = uri;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(intent, 101);
            }
        } else if (index == 2) {
            // The activity's view model: the same instance the screen holds for this owner.
            EditProfileViewModel viewModel = (EditProfileViewModel) FragmentExtensionsKt.getViewModel(activity, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class));
            viewModel.onDeletePictureSelected();
        }
        return Unit.INSTANCE;
    }
}

/*
 * The activity edits a UserProfile that arrives as the "user_profile" intent extra, covering the
 * name, job title, company, biography and picture. Results from the gallery (request 100) or the
 * camera (101) are copied to a cache file whose path goes into imagePath. startCrop then launches
 * UCropActivity with request 69, and the returned path becomes croppedPath and the shown picture.
 * The done button writes the fields into userProfile and passes it, with both paths, to
 * viewModel.saveProfile. The view model's viewState then drives progress, dialogs, finishing, the
 * picture menu and network banners, and every view lookup goes through the findViewCached memo.
 */
package com.dravilix.genius.presentation.screen.menu.profile.edit_profile

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import com.dravilix.genius.utils.Keyboard
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.yalantis.ucrop.UCropActivity
import app.profile.editsave.EditProfileViewModel
import app.profile.editsave.EditProfileViewModel.ProfileViewState
import app.profile.editsave.ProfileEditSaveAction as PictureOptionHandler
import app.intent.DialogItemClickListener
import app.intent.attachKeyboardHider
import app.intent.dpToPx
import app.intent.getTextString
import app.intent.hide
import app.intent.isBlank
import app.intent.setDebouncedClickListener
import app.intent.show
import app.intent.showThenHideWithSlide
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlinx.coroutines.launch
import app.data.model.UserProfile
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.loadRoundedImage
import tls.android.showDialog
import app.util.showInitialsAvatar

class EditProfileActivity : BaseActivity() {
    /**
     * Must be assigned before a result with request code 101 arrives, because reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var cameraCapturedImageUri: Uri
    /**
     * Set once in onCreate and then mutated in place by the done button before it is handed to
     * saveProfile.
     */
    lateinit var userProfile: UserProfile
    /**
     * Maps resource ids to views found by findViewCached; insertion order plays no part in
     * lookups.
     */
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Path of the uncropped cache copy. It stays empty until a gallery or camera result arrives,
     * and is sent to saveProfile as is.
     */
    var imagePath: String = ""
    /**
     * Starts as an empty string, is replaced by the crop output path, and becomes null if the crop
     * Uri has no path component.
     */
    private var croppedPath: String? = ""
    private val viewModel by viewModel<EditProfileViewModel>()

    /**
     * Buffers the whole stream in memory, then writes it to cacheDir/original.jpg. Each call
     * overwrites the previous copy, and a null stream from openInputStream throws at the !! below.
     */
    private fun copyUriToFile(uri: Uri): File {
        val contentResolver = contentResolver
        val inputStream = contentResolver.openInputStream(uri)
        val file = File(cacheDir.path + "/original.jpg")
        // The initial capacity is available() but at least DEFAULT_BUFFER_SIZE, so a stream
        // reporting 0 bytes starts with an 8192-byte buffer that grows as copyTo writes.
        val bytes = ByteArrayOutputStream(inputStream!!.available().coerceAtLeast(DEFAULT_BUFFER_SIZE))
            .run {
                // use closes the input stream after copying, even if copyTo throws.
                inputStream.use { it.copyTo(this, DEFAULT_BUFFER_SIZE) }
                toByteArray()
            }
        FileOutputStream(file).use { stream ->
            stream.write(bytes)
        }

        return file
    }

    /**
     * The size check reads the file at imagePath, not the uri argument. Integer division to KiB
     * means 5,243,903 bytes gives 5120 and is cropped, while 5,243,904 bytes gives 5121 and shows
     * the dialog instead.
     */
    private fun startCrop(uri: Uri) {
        val getFileSize = File(imagePath).length() / 1024

        if (getFileSize > 5120) {
            showDialog(
                context = this,
                message = "Please upload file less than 5 MB",
                positiveBtnText = getString(R.string.ok),
                dialogNeutralCode = 121
            )
        } else {
            // Names the crop output as epoch milliseconds, an underscore and the input's last path
            // segment, for example "<millis>_original.jpg". A null segment is formatted as "null".
            val fileName = String.format("%d_%s", Calendar.getInstance().timeInMillis, uri.lastPathSegment)
            val destinationUri = Uri.fromFile(File(cacheDir, fileName))
            val intent = Intent()
            // Keys are the extra names UCropActivity reads. MaxSizeX and MaxSizeY cap the cropped
            // result at 800 by 800 pixels.
            val bundle = Bundle().apply {
                putParcelable("com.yalantis.ucrop.InputUri", uri)
                putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)
                putInt("com.yalantis.ucrop.MaxSizeX", 800)
                putInt("com.yalantis.ucrop.MaxSizeY", 800)

                // Options are built in a separate bundle and merged with putAll below, so they
                // become top-level extras next to the input and output Uris.
                val options = Bundle()
                options.apply {
                    putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true)
                    putBoolean("com.yalantis.ucrop.ShowCropGrid", false)
                    putInt(
                        "com.yalantis.ucrop.ToolbarColor",
                        ContextCompat.getColor(this@EditProfileActivity, R.color.colorPrimaryDark)
                    )
                    putString("com.yalantis.ucrop.UcropToolbarTitleText", "")
                    putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.WHITE)
                    putInt("com.yalantis.ucrop.StatusBarColor", Color.WHITE)
                    putBoolean("com.yalantis.ucrop.ShowCropFrame", false)
                    putBoolean("com.yalantis.ucrop.HideBottomControls", true)
                    // A 1:1 ratio together with the circular dimmed layer gives a square crop
                    // framed as a circle.
                    putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
                    putFloat("com.yalantis.ucrop.AspectRatioY", 1f)
                }

                putAll(options)
            }

            intent.setClass(this, UCropActivity::class.java)
            intent.putExtras(bundle)
            // Request code 69 must match the crop branch in onActivityResult.
            startActivityForResult(intent, 69)
        }
    }

    /**
     * Called any time an image is retrieved from the user's gallery or camera
     *
     * @param requestCode to identify which activity the image came from
     * @param resultCode  a flag indicating that the operation succeeded
     * @param result      an intent containing the result of the operation
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        result: Intent?
    ) {
        // Cancelled or failed results return here, so the super call at the end is skipped for
        // them as well.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            // Calls the startCrop method if fetched from the gallery
            100 -> {
                // A null result intent throws at !!, while a null data Uri skips the branch. The
                // content Uri is copied to a local file so that startCrop can measure it and crop
                // from a file Uri.
                result!!.data?.let {
                    val file = copyUriToFile(it)
                    imagePath = file.path
                    val contentUri = Uri.fromFile(file)
                    startCrop(contentUri)
                }
            }

            // Calls the startCrop method if the image was captured by camera
            101 -> {
                // The camera image is copied only so that imagePath points at a measurable file.
                // Cropping still reads the original camera Uri.
                contentResolver.notifyChange(cameraCapturedImageUri, null)
                imagePath = copyUriToFile(cameraCapturedImageUri).path
                startCrop(cameraCapturedImageUri)
            }

            69 -> {
                // Shows the cropped image
                result!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")?.let {
                    // Kept so the done button can pass the cropped file path to saveProfile.
                    croppedPath = it.path
                    findViewCached<ShapeableImageView>(R.id.profilePictureImageView)
                        .loadRoundedImage(
                            it.toString(),
                            R.drawable.ic_placeholder,
                            true,
                            findViewCached(R.id.progressContainerView),
                            12
                        )
                }
            }
        }

        // Reached only for RESULT_OK, after the request-specific handling.
        super.onActivityResult(requestCode, resultCode, result)
    }

    /**
     * Called on the creation of the activity
     *
     * @param savedInstanceState bundle containing information to restore from previous state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        val appToolbar = findViewCached<AppToolbar>(R.id.appToolbar)
        appToolbar.attachKeyboardHider()

        val scrollView = findViewCached<ScrollView>(R.id.scrollView)
        scrollView.attachKeyboardHider()

        // Fetches the user profile extra from the intent, and sets the views to display it
        userProfile = intent.getParcelableExtra<UserProfile>("user_profile")!!

        with(userProfile) {
            // Joined with a space for the initials avatar. An empty last name leaves a trailing
            // space.
            val fullName = "$firstName $lastName"

            findViewCached<TextInputEditText>(R.id.firstNameEditText).run {
                setText(firstName)
                // Puts the cursor after the existing first name.
                setSelection(firstName.length)
            }
            findViewCached<TextInputEditText>(R.id.lastNameEditText).setText(lastName)
            findViewCached<TextInputEditText>(R.id.jobTitleEditText).setText(jobTitle)
            findViewCached<TextInputEditText>(R.id.companyEditText).setText(company)
            findViewCached<TextInputEditText>(R.id.biographyEditText).setText(biography)

            // The avatar size is 110dp converted to pixels for this screen's density.
            findViewCached<ShapeableImageView>(R.id.profilePictureImageView)
                .showInitialsAvatar(avatar, fullName, this@EditProfileActivity.dpToPx(110f))
        }

        findViewCached<ProgressView>(R.id.profileImageProgressBar).setColor(Color.WHITE)

        // EndActionTextView doneButton handles profile updates
        val doneButton = appToolbar.findViewCached(R.id.endActionTextView) as TextView
        val cancelTextView = appToolbar.findViewCached(R.id.startActionTextView) as TextView

        // Finishing here discards all edits, because userProfile is changed only by the done
        // button.
        cancelTextView.setDebouncedClickListener {
            Keyboard.hide(doneButton)
            finish()
        }

        // Done button copies the edited fields into the profile and saves it
        doneButton.setDebouncedClickListener {
            Keyboard.hide(doneButton)
            with(userProfile) {
                firstName = findViewCached<TextInputEditText>(R.id.firstNameEditText).getTextString().trim()
                lastName = findViewCached<TextInputEditText>(R.id.lastNameEditText).getTextString().trim()
                jobTitle = findViewCached<TextInputEditText>(R.id.jobTitleEditText).getTextString()
                company = findViewCached<TextInputEditText>(R.id.companyEditText).getTextString()
                biography = findViewCached<TextInputEditText>(R.id.biographyEditText).getTextString()

                // Inside with, this is userProfile, so the mutated object itself is passed along.
                viewModel.saveProfile(this, imagePath, croppedPath)
            }
        }

        // The click only notifies the view model, which answers with a PictureOptions state that
        // opens the picture menu.
        findViewCached<ImageView>(R.id.editActionImageView)
            .setDebouncedClickListener(viewModel::onEditProfilePictureClicked)
        // observe registers immediately on the main thread, so the coroutine only wraps the
        // registration and the observer lives with this activity's lifecycle.
        lifecycleScope.launch {
            viewModel.viewState.observe(this@EditProfileActivity, Observer {
                when (it) {
                    is ProfileViewState.ShowProgress -> findViewCached<ProgressView>(R.id.progressContainerView)?.show()
                    is ProfileViewState.HideProgress -> findViewCached<ProgressView>(R.id.progressContainerView).hide()

                    is ProfileViewState.ErrorResource -> showDialog(
                        context = this@EditProfileActivity,
                        message = getString(it.message),
                        positiveBtnText = getString(R.string.ok),
                        dialogNeutralCode = 121
                    )

                    is ProfileViewState.ShowMessage -> showDialog(
                        context = this@EditProfileActivity,
                        message = it.message,
                        positiveBtnText = getString(R.string.ok),
                        dialogNeutralCode = 121
                    )

                    is ProfileViewState.Saved -> {
                        // Hides the keyboard from the done button's window before closing the
                        // screen after a successful save.
                        Keyboard.hide(
                            findViewCached<AppToolbar>(R.id.appToolbar)
                                .findViewCached(R.id.endActionTextView) as TextView
                        )
                        finish()
                    }

                    is ProfileViewState.PictureUpdated -> {
                        // Redraws with an empty avatar string, size 0 and the names currently held
                        // in userProfile, which may already include unsaved edits.
                        findViewCached<ShapeableImageView>(R.id.profilePictureImageView)
                            .showInitialsAvatar(
                                "",
                                "${userProfile.firstName} ${userProfile.lastName}",
                                0
                            )
                    }

                    is ProfileViewState.PictureOptions -> {
                        // Item positions are 0 for the gallery and 1 for the camera. Position 2,
                        // delete, exists only when the profile has a non-blank avatar.
                        val menu = arrayListOf(
                            getString(R.string.use_photo_from_gallery),
                            getString(R.string.take_picture)
                        )

                        if (!userProfile.avatar.isBlank()) {
                            menu.add(getString(R.string.delete))
                        }

                        AlertDialog.Builder(this@EditProfileActivity)
                            .setItems(
                                menu.toTypedArray(),
                                DialogItemClickListener(PictureOptionHandler(this@EditProfileActivity))
                            )
                            .show()
                    }

                    else -> {
                        // Only LowConnection and NoConnection get a banner. Any other unhandled
                        // state returns from the observer lambda without changing the screen.
                        val message = when (it) {
                            is ProfileViewState.LowConnection -> R.string.low_connection
                            is ProfileViewState.NoConnection -> R.string.no_internet
                            else -> return@Observer
                        }
                        findViewCached<TextView>(R.id.noNetworkTextView).run {
                            setText(getString(message))
                            this@EditProfileActivity.showThenHideWithSlide(this)
                        }
                    }
                }
            })
        }
    }

    // Looks a view up by id and keeps it for later lookups
    @Suppress("UNCHECKED_CAST")
    fun <V : View> findViewCached(id: Int): V {
        // A null result is never cached, so an id that is not yet in the layout is looked up again
        // on the next call. Until then null is returned through the unchecked cast.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as V
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

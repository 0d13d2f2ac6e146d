/*
 * Collects unrelated static helpers plus a small instance side. Dialog helpers decode a bit mask
 * that blanks text arguments or swaps in no-op actions, and every dialog path ends in
 * buildAlertDialog, which creates and shows the dialog. Image helpers build a Glide request from a
 * similar mask, and showInitialsAvatar either hands a URL to loadImage or posts a two-initial
 * avatar task to the view. The install id is kept in App Center shared preferences between calls,
 * while the other helpers read and write no fields. The instance side acts as the SQLite open
 * helper factory and filters log output by priority under one fixed tag.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.view.ViewCompat;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.microsoft.appcenter.utils.AppCenterLog;
import com.microsoft.appcenter.utils.storage.SharedPreferencesManager;
import com.dravilix.genius.presentation.widget.progress.ProgressView;


import client.Client;
import app.intent.DialogConfirmAction;
import app.intent.DialogIndexClickListener;
import app.intent.DialogNegativeClickListener;
import app.intent.DialogShowListener;
import app.intent.NoOpDialogAction;
import app.intent.NoOpDialogActionFour;
import app.intent.NoOpDialogActionThree;
import app.intent.NoOpDialogActionTwo;
import app.image.LetterAvatarTask;
import app.image.ProgressCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared instance that also serves as the SupportSQLiteOpenHelper.Factory implementation.
 */
public class AppHelper implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {

    public static final AppHelper INSTANCE = new AppHelper();
    public static ag.o_2 appLogger;
    /**
     * Indexed by a value from 0 to 15, these give its hex digit in upper or lower case.
     */
    public static final char[] HEX_UPPER_DIGITS = "0123456789ABCDEF".toCharArray();
    public static final char[] HEX_LOWER_DIGITS = "0123456789abcdef".toCharArray();
    public static final int[] CHANNEL_COUNTS = {
        1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8
    };
    public static final int[] SAMPLE_RATES = {
        -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1
    };
    public static final int[] BITRATES = {
        64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
    };

    public AppHelper() {
        // do nothing
    }

    /**
     * Only ver == 1 gives CutCornerTreatment; 0 and every other value fall back to RoundedCornerTreatment.
     */
    public static CornerTreatment createMode(int ver) {
        return (ver != 0) ? (ver != 1) ? new RoundedCornerTreatment() : new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    /**
     * Mask bits are checked independently: 1 blanks the title, 2 the message and 8 the negative
     * label; 0x10 makes the dialog cancelable; 0x20 replaces positiveAction with NoOpDialogAction;
     * 0x40 supplies NoOpDialogActionTwo as the negative action, which is otherwise null. No bit
     * touches positiveMessage. For example, mask 0x13 gives an empty title and message and a
     * cancelable dialog.
     */
    public static void showDialog(Activity activity, String title, String message, String positiveMessage, String negativeMessage, wh.l_2 positiveAction, int mask) {
        String dialogTitle = (mask & 1) != 0 ? "" : title;
        String dialogMessage = (mask & 2) != 0 ? "" : message;
        String dialogNegativeMessage = (mask & 8) != 0 ? "" : negativeMessage;
        // Without bit 0x10 the dialog is not cancelable, so mask 0 shows a dialog that back
        // presses and outside touches leave open.
        boolean cancelable = (mask & 0x10) != 0;

        wh.l_2 confirmAction = (mask & 0x20) != 0 ? NoOpDialogAction.INSTANCE : positiveAction;
        NoOpDialogActionTwo cancelAction = (mask & 0x40) != 0 ? NoOpDialogActionTwo.INSTANCE : null;
        xh.i_2.f("<this>", activity);
        xh.i_2.f("title", dialogTitle);
        xh.i_2.f("message", dialogMessage);
        xh.i_2.f("negativeMessage", dialogNegativeMessage);
        xh.i_2.f("positiveAction", confirmAction);
        xh.i_2.f("negativeAction", cancelAction);
        buildAlertDialog(activity, dialogTitle, dialogMessage, positiveMessage, dialogNegativeMessage, cancelable, confirmAction, cancelAction);

    }

    /**
     * The mask means the same as in showDialog, except that no title is ever shown and the no-op
     * actions are NoOpDialogActionThree and NoOpDialogActionFour. Nothing is shown while the
     * fragment has no activity, for example once it is detached.
     */
    public static void showFragmentDialog(Fragment fragment, String message, String positiveMessage, String negativeMessage, wh.l_2 positiveAction, int mask) {
        String title = "";
        String message2 = (mask & 2) != 0 ? "" : message;
        String message3 = (mask & 8) != 0 ? "" : negativeMessage;
        boolean cancelable = (mask & 0x10) != 0;

        wh.l_2 p = (mask & 0x20) != 0 ? NoOpDialogActionThree.INSTANCE : positiveAction;
        NoOpDialogActionFour cancelAction = (mask & 0x40) != 0 ? NoOpDialogActionFour.INSTANCE : null;
        xh.i_2.f("<this>", fragment);
        xh.i_2.f("title", title);
        xh.i_2.f("message", message2);
        xh.i_2.f("negativeMessage", message3);
        xh.i_2.f("positiveAction", p);
        xh.i_2.f("negativeAction", cancelAction);

        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            buildAlertDialog(activity, title, message2, positiveMessage, message3, cancelable, p, cancelAction);
        }

    }

    /**
     * The names some callers use for showDialog and showFragmentDialog (Kotlin's name for the form
     * with defaults, and an older name); same arguments and mask.
     */
    public static void showDialog$default(Activity activity, String title, String message, String positiveMessage, String negativeMessage, wh.l_2 positiveAction, int mask) {
        showDialog(activity, title, message, positiveMessage, negativeMessage, positiveAction, mask);
    }

    public static void showFragmentDialog$default(Fragment fragment, String message, String positiveMessage, String negativeMessage, wh.l_2 positiveAction, int mask) {
        showFragmentDialog(fragment, message, positiveMessage, negativeMessage, positiveAction, mask);
    }

    public static void showAlert(Fragment fragment, String message, String positiveMessage, String negativeMessage, wh.l_2 positiveAction, int mask) {
        showFragmentDialog(fragment, message, positiveMessage, negativeMessage, positiveAction, mask);
    }

    /**
     * When the stored string is missing (the "" default) or is not a valid UUID, UUID.fromString
     * throws. A random UUID is then generated, logged as an error and written back, so later calls
     * read that same id.
     */
    public static UUID getInstallId() {
        String installId = SharedPreferencesManager.getString("installId", "");
        UUID id;
        try {
            id = UUID.fromString(installId);
        } catch (Exception unused) {
            AppCenterLog.error("AppCenter", "Unable to get installID from Shared Preferences");
            id = UUID.randomUUID();
            String newInstallId = id.toString();
            SharedPreferencesManager.putString("installId", newInstallId);
        }
        return id;
    }

    /**
     * All four strings must be non-null because their length is read, and an empty title, message
     * or label leaves that element out. The cancelable flag controls back-press and outside-touch
     * dismissal together. The dialog is already showing when it is returned.
     */
    public static final AlertDialog buildAlertDialog(Context context, String title, String message, String positiveMessage, String negativeMessage, boolean cancelable, wh.l_2 positiveAction, wh.l_2 negativeAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!(title.length() == 0)) {
            builder.setTitle(title);
        }
        if (!(message.length() == 0)) {
            builder.setMessage(message);
        }
        builder.setCancelable(cancelable);
        if (!(positiveMessage.length() == 0)) {
            // A click listener is attached only when the dialog is cancelable. Otherwise the
            // positive button gets a null listener here, and positiveAction goes instead to the
            // DialogShowListener set below.
            DialogConfirmAction dialogConfirmAction = new DialogConfirmAction(positiveAction, cancelable);
            DialogConfirmAction composeListener = cancelable ? dialogConfirmAction : null;
            builder.setPositiveButton(positiveMessage, (composeListener != null) ? new DialogIndexClickListener(composeListener) : null);
        }
        if (!(negativeMessage.length() == 0)) {
            DialogNegativeClickListener dialogNegativeClickListener = new DialogNegativeClickListener(negativeAction, cancelable);
            builder.setNegativeButton(negativeMessage, dialogNegativeClickListener);
        }
        AlertDialog create = builder.create();
        create.setCancelable(cancelable);
        create.setCanceledOnTouchOutside(cancelable);
        if (!cancelable) {
            // The show listener has to be set before show() so that it runs when the dialog first
            // appears.
            create.setOnShowListener(new DialogShowListener(create, positiveAction));
        }
        create.show();
        return create;
    }

    /**
     * A valid URL in input is loaded with mask 62 (bits 2, 4, 8, 16 and 32): no placeholder, cache
     * allowed, circle crop and no progress. Otherwise fullName is upper-cased and split on single
     * spaces. The first characters of the first two parts go to a LetterAvatarTask, which is
     * posted to the view's message queue.
     */
    public static final void showInitialsAvatar(ImageView imageView, String input, String fullName, int avatarValue) {
        xh.i_2.f("input", input);
        xh.i_2.f("fullName", fullName);
        if (URLUtil.isValidUrl(input)) {
            loadImage(imageView, input, 0, false, null, 62);
            return;
        }
        // Locale.ROOT keeps upper-casing independent of the device language, so "i" always becomes
        // "I".
        Locale locale = Locale.ROOT;
        xh.i_2.e("ROOT", locale);

        String upperCase = fullName.toUpperCase(locale);
        xh.i_2.e("this as java.lang.String).toUpperCase(locale)", upperCase);
        // Splitting by hand keeps empty parts. "ada lovelace" yields 'A' and 'L', but "ada
        // lovelace" (two spaces) becomes "ADA", "", "LOVELACE"; its second part is empty, so no
        // avatar is posted. A name without a space gives a one-element list.
        Pattern pattern = Pattern.compile(" ");
        xh.i_2.e("compile(pattern)", pattern);
        ei.m_2.e1(0);
        Matcher matcher = pattern.matcher(upperCase);
        List singletonList;
        if (!matcher.find()) {
            singletonList = java.util.Collections.singletonList(upperCase.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int start = 0;
            do {
                arrayList.add(upperCase.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            arrayList.add(upperCase.subSequence(start, upperCase.length()).toString());
            singletonList = arrayList;
        }

        String str = (String) mh.k_2.P0(0, singletonList);
        if (str != null) {
            Character ch = str.length() == 0 ? null : str.charAt(0);
            if (ch != null) {
                char[] cArr = {ch.charValue()};
                String str2 = (String) mh.k_2.P0(1, singletonList);
                if (str2 != null) {
                    Character ch2 = str2.length() == 0 ? null : str2.charAt(0);
                    if (ch2 != null) {
                        imageView.post(new LetterAvatarTask(avatarValue, imageView, cArr[0], ch2.charValue()));
                    }
                }
            }
        }

    }

    /**
     * Mask bits: 2 drops the placeholder (resource -1), 4 lets Glide serve its cache, 8 crops to a
     * circle, 16 turns progress off and 32 drops progressView. A null imageUrl does nothing, and
     * every load cross-fades over 100 ms. With mask 0 the placeholder is kept, a fresh timestamp
     * signature is added and showProgress is used as passed.
     */
    public static void loadImage(ImageView imageView, String imageUrl, int placeholderImageResId, boolean showProgress, ProgressView progressView, int mask) {
        if ((mask & 2) != 0) {
            placeholderImageResId = -1;
        }
        boolean circleCrop = true;
        boolean useCache = (mask & 4) != 0;
        if ((mask & 8) == 0) {
            circleCrop = false;
        }
        if ((mask & 16) != 0) {
            showProgress = false;
        }
        if ((mask & 32) != 0) {
            progressView = null;
        }

        if (imageUrl != null) {
            RequestManager with = Glide.with(imageView.getContext());
            RequestBuilder<Drawable> load = with.asDrawable().load(imageUrl);
            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            transition.crossFade(100);

            RequestBuilder<Drawable> request = load.transition(transition).error(placeholderImageResId);
            RequestBuilder loadRequest = request;
            xh.i_2.e("with(this.context)\n     \u2026or(placeholderImageResId)", loadRequest);
            if (circleCrop) {
                BaseRequestOptions cropped = request.circleCrop();
                xh.i_2.e("glideRequest.circleCrop()", cropped);
                loadRequest = (RequestBuilder) cropped;
            }
            if (!useCache) {
                // A timestamp signature keeps Glide from serving a cached copy
                BaseRequestOptions signed = loadRequest.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
                xh.i_2.e("glideRequest.signature(O\u2026TimeMillis().toString()))", signed);
                loadRequest = (RequestBuilder) signed;
            }
            if (placeholderImageResId != -1) {
                BaseRequestOptions withPlaceholder = loadRequest.placeholder(placeholderImageResId);
                xh.i_2.e("glideRequest.placeholder(placeholderImageResId)", withPlaceholder);
                loadRequest = (RequestBuilder) withPlaceholder;
            }
            if (showProgress) {
                loadRequest = loadRequest.listener(new ProgressCallback(progressView));
            }
            loadRequest.into(imageView);
        }

    }

    /**
     * The name some callers use for loadImage (Kotlin's name for the form with defaults).
     */
    public static void loadImage$default(ImageView imageView, String imageUrl, int placeholderImageResId, boolean showProgress, ProgressView progressView, int mask) {
        loadImage(imageView, imageUrl, placeholderImageResId, showProgress, progressView, mask);
    }

    /**
     * Runs only while the drawable's elevation overlay is on. It sums the elevation of every
     * ancestor that is a View and stores that sum as the parent absolute elevation; parents at 2
     * and 4, for example, give 6.
     */
    public static void updateScrollOffset(View view, MaterialShapeDrawable holder) {
        if (holder.isElevationOverlayEnabled()) {
            float offset = 0.0f;
            for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
                offset += ViewCompat.getElevation((View) viewParent);
            }
            holder.setParentAbsoluteElevation(offset);
        }
    }

    /**
     * Only distinct instances are passed to sh.b_2.a.a, so a throwable is never attached to
     * itself.
     */
    public static final void attachException(Throwable throwable, Throwable exception) {
        xh.i_2.f("<this>", throwable);
        xh.i_2.f("exception", exception);
        if (throwable != exception) {
            sh.b_2.a.a(throwable, exception);
        }
    }

    /**
     * Every method other than "GET" and "HEAD" counts as allowing a body, so "POST" and "DELETE"
     * both give true.
     */
    public static final boolean allowsRequestBody(String method) {
        xh.i_2.f("method", method);
        return !xh.i_2.a(method, "GET") && !xh.i_2.a(method, "HEAD");
    }

    /**
     * Changes the caller's list by inserting the spacer at index 0, and every element must be an
     * Animator. The spacer spans the largest start delay plus duration: a 300 ms child with a 100
     * ms delay and a 200 ms child with none give 400 ms. An empty list gets a 0 ms spacer.
     */
    public static void playTogether(AnimatorSet set, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        // An empty animator spanning the longest child keeps the set running for the full length
        Animator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(totalDuration);
        animators.add(0, spacer);
        set.playTogether(animators);
    }

    /**
     * An absent key or a null value returns defaultValue. A value of the given type or any subtype
     * is returned as is, so an Integer requested as Number passes. Any other type, such as that
     * Integer requested as String, throws IllegalStateException naming the key and both classes.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    /**
     * The same reference, including two nulls, gives true, and a null value with a non-null other
     * gives false. Otherwise String.equals decides, so any other that is not a String gives false.
     */
    public static boolean stringEquals(String value, Object other) {
        if (value != other) {
            boolean result = false;
            if (value == null) {
                return result;
            }
            if (!value.equals(other)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps 0 to 5 onto 1 to 6 by scanning the table for the value whose value - 1 equals index, so
     * index 3 returns 4. Any other index, such as -1 or 9, falls back to 1.
     */
    public static int fromIndex(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Stores under the key "value". Double and Long keep their type, and anything else is stored
     * as its toString, so Integer 5 becomes "5". A null value throws NullPointerException, because
     * null fails both instanceof checks.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
            return;
        }
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
            return;
        }
        bundle.putString("value", value.toString());
    }

    /**
     * Builds a new framework factory on each call and returns its helper for this configuration.
     */
    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(configuration);
    }

    /**
     * Priority 4 and above (Log.INFO, WARN, ERROR) always passes, and lower priorities pass only
     * when Log.isLoggable enables the fixed tag. So logWarning always writes, while logDebug and
     * logVerbose depend on that setting.
     */
    public boolean isLoggable(int priority) {
        return 4 <= priority || Log.isLoggable("FirebaseCrashlytics", priority);
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exception);
        }
    }

    public void setEnabled(boolean enabled) {
    }

    public void setVerbose(boolean verbose) {
    }

    public AppHelper(Client.Builder builder) {
    }
}

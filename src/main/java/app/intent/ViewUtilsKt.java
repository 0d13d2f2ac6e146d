/*
 * Static helpers for views and contexts: visibility and enabled toggles, reading text and watching
 * edits, dp conversion, delayed runs, debounced clicks, an email chooser, and a timed slide-in
 * banner. Most are single-call wrappers. showThenHideWithSlide chains two animations, and the
 * second starts when the first ends and then hides the view through AnimationEndHideListener.
 */
package app.intent;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dravilix.genius.R;

import app.runnable.RunnableAction;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.LongRef;

public final class ViewUtilsKt {
    /**
     * WhitespaceInputFilter keeps no state, so this one shared instance can serve several fields.
     */
    public static final WhitespaceInputFilter blankInputFilter = new WhitespaceInputFilter();

    public static final void animateRotation(ImageView imageView, float f) {
        // With a single value, ObjectAnimator animates from the view's current rotation to the
        // given angle in degrees over 300 ms.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{f});
        ofFloat.setDuration(300);
        ofFloat.start();
    }

    public static final int getColorCompat(Context context, int i) {
        xh.i_2.f("<this>", context);
        return androidx.core.content.ContextCompat.getColor(context, i);
    }

    public static final void runDelayed(int i, kotlin.jvm.functions.Function0<Unit> zeroArgFunction) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; the delay i is in milliseconds.
        new Handler().postDelayed(new RunnableAction(10, zeroArgFunction), (long) i);
    }

    public static final void disable(View view) {
        // Both enabled and clickable are cleared so that the view neither reacts to clicks nor
        // looks enabled; enable reverses both.
        view.setEnabled(false);
        view.setClickable(false);
    }

    public static final int dpToPx(Context context, float f) {
        xh.i_2.f("<this>", context);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the int cast truncates; for example, 10 dp at
        // density 2.625 gives 26.25, which returns 26.
        return (int) TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    public static final void enable(View view) {
        view.setEnabled(true);
        view.setClickable(true);
    }

    public static final String getTextString(EditText editText) {
        Editable text = editText.getText();
        // Never returns null: a null Editable yields an empty string.
        String obj = text != null ? text.toString() : null;
        if (obj == null) {
            return "";
        }
        return obj;
    }

    public static final void hide(View view) {
        view.setVisibility(8);
    }

    public static final boolean isBlank(String str) {
        xh.i_2.f("<this>", str);
        boolean z = true;
        if (str.length() != 0) {
            z = false;
        }
        // The length check runs first, so ei.i_2.M0 is consulted only for non-empty strings.
        if (z || ei.i_2.M0(str)) {
            return true;
        }
        return false;
    }

    public static final void setDebouncedClickListener(View view, kotlin.jvm.functions.Function0 zeroArgFunction) {
        // Each call creates a new LongRef starting at 0, so the first click always gets through,
        // and each view is debounced on its own.
        view.setOnClickListener(new DebouncedClickListener(new LongRef(), zeroArgFunction));
    }

    public static final void setOnTextChangedListener(EditText editText, final kotlin.jvm.functions.Function1<? super String, Unit> function1) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str;
                // A null Editable becomes "", so the callback always receives a string, after
                // every edit including deletions.
                if (editable == null || (str = editable.toString()) == null) {
                    str = "";
                }
                function1.invoke(str);
            }
        });
    }

    public static final void sendFeedbackEmail(Context context) {
        xh.i_2.f("<this>", context);
        // SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:feedback@app.example"));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.select_mail_application)));
    }

    public static final void show(View view) {
        // A null view is ignored here; 0 is View.VISIBLE.
        if (view != null) {
            view.setVisibility(0);
        }
    }

    public static final void showThenHideWithSlide(Context context, View view) {
        xh.i_2.f("<this>", context);
        boolean z = false;
        // Only a view that is not already VISIBLE starts the cycle, so calls made while the banner
        // is up, including during the slide-down, are ignored.
        if (view.getVisibility() == 0) {
            z = true;
        }
        if (!z) {
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
            view.startAnimation(loadAnimation);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    view.setVisibility(0);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Context animContext = context;
                    xh.i_2.f("<this>", animContext);
                    View animView = view;
                    xh.i_2.f("view", animView);
                    Animation loadAnimation = AnimationUtils.loadAnimation(animContext, R.anim.slide_down);
                    // The slide-down starts 5000 ms after it is started, so the view stays up
                    // about five seconds after the slide-up finishes.
                    loadAnimation.setStartOffset(5000L);
                    animView.startAnimation(loadAnimation);
                    // When the slide-down ends, the view becomes GONE, which lets a later call run
                    // the whole cycle again.
                    loadAnimation.setAnimationListener(new AnimationEndHideListener(animView));
                }
            });
        }
    }

    public static final void showThenHideForFragment(Fragment fragment, View view) {
        xh.i_2.f("<this>", fragment);
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        Context context = fragment.requireContext();
        showThenHideWithSlide(context, view);
    }
}

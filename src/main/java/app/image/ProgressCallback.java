package app.image;

import android.graphics.drawable.Drawable;

import app.intent.ViewUtilsKt;

import com.dravilix.genius.presentation.widget.progress.ProgressView;

import q2.f_2;

/**
 * Glide listener that hides the progress view when loading ends. Both callbacks do the same thing,
 * and a null view is skipped.
 */
public final class ProgressCallback implements f_2<Drawable> {
    public final ProgressView progressView;

    public ProgressCallback(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void a() {
        ProgressView progressView = this.progressView;
        if (progressView != null) {
            ViewUtilsKt.hide(progressView);
        }
    }

    @Override
    public final void b(Object obj) {
        Drawable resource = (Drawable) obj;
        ProgressView progressView = this.progressView;
        if (progressView != null) {
            ViewUtilsKt.hide(progressView);
        }
    }
}

/*
 * Glide listener that hides an optional progress view once a drawable request ends, whether the
 * load succeeded or failed.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.intent.ViewUtilsKt;

import com.dravilix.genius.presentation.widget.progress.ProgressView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressCallback implements RequestListener<Drawable> {
    public final ProgressView progressView;

    public ProgressCallback(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ProgressView progressView = this.progressView;
        if (progressView != null) {
            ViewUtilsKt.hide(progressView);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) obj;
        ProgressView progressView = this.progressView;
        if (progressView != null) {
            ViewUtilsKt.hide(progressView);
        }
        return false;
    }
}

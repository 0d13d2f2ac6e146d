/*
 * Drives the PDF viewer's progress indicator from WebView page-load events. Each page start shows
 * the activity's progress container and each page finish hides it. The view is fetched through the
 * activity's findViewCached on every event rather than kept in a field.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer.PdfViewerActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import xh.Intrinsics;

/**
 * Page start makes the progress container VISIBLE (0) and page finish sets it GONE (8).
 */
public final class PdfViewerWebClient extends WebViewClient {
    public final PdfViewerActivity activity;

    public PdfViewerWebClient(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The cast fails if the view found under this id is not a ProgressView.
        View progressView = (ProgressView) this.activity.findViewCached(R.id.progressContainerView);
        Intrinsics.e("progressContainerView", progressView);
        progressView.setVisibility(8);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // The superclass callback has already run by this point, and only then is the container
        // made visible.
        View progressView = (ProgressView) this.activity.findViewCached(R.id.progressContainerView);
        Intrinsics.e("progressContainerView", progressView);
        progressView.setVisibility(0);
    }
}

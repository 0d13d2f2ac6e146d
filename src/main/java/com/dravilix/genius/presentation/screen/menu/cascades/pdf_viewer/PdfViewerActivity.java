/*
 * Shows a PDF given by URL extras. Launcher.start packs a URL and a title into an Intent, and
 * onCreate reads them back through two string extra delegates, wires the toolbar's back icon and
 * title, then downloads the PDF. A PdfDownloader listener drives three views in turn: onStart
 * shows the progress view, onSuccess hides it and renders the downloaded file in the PDFView, and
 * onError hides both and falls back to a WebView that loads the URL through the Google Drive
 * document viewer. Every view is fetched through findViewCached, so setContentView must run first.
 */
package com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.pdfview.PDFView;

import decoder.PdfRegionDecoderFactory;

import app.intent.StringExtraDelegate;
import app.intent.ViewUtilsKt;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xh.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.pdf.PdfDownloader;
import app.pdf.PdfViewerWebClient;

public final class PdfViewerActivity extends BaseActivity {
    /**
     * Maps a view id to the View found for it; findViewCached fills it and nothing here clears it,
     * so entries last as long as the activity.
     */
    public final LinkedHashMap viewCache;
    /**
     * Both delegates read Intent extras by key, and these keys are the same strings that
     * Launcher.start writes.
     */
    public final StringExtraDelegate urlProperty = new StringExtraDelegate("cascade_url");
    public final StringExtraDelegate titleProperty = new StringExtraDelegate("cascade_title_key");

    /**
     * Property descriptors handed to the delegates' getValue: index 0 goes with urlProperty and
     * index 1 with titleProperty, and onCreate and onError rely on that order.
     */
    public static final KProperty<Object>[] cascadeProperties = new KProperty[]{
            new PropertyReference1Impl(PdfViewerActivity.class, "cascadeUrl", "getCascadeUrl()Ljava/lang/String;"),
            new PropertyReference1Impl(PdfViewerActivity.class, "cascadeTitle", "getCascadeTitle()Ljava/lang/String;")
    };

    public static final Launcher LAUNCHER = new Launcher();

    /**
     * Returns the view with the given id, looking it up once with findViewById and caching it; a
     * missing id yields null and is not cached, so a later call searches again.
     */
    public final View findViewCached(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                linkedHashMap.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public static final class Launcher {
        /**
         * Builds the Intent that opens this activity and starts it from the given activity; a null
         * argument fails the checks before anything is built.
         */
        public static void start(FragmentActivity activity, String cascadeUrl, String cascadeTitle) {
            Intrinsics.checkNotNullParameter("context", activity);
            Intrinsics.checkNotNullParameter("cascadeUrl", cascadeUrl);
            Intrinsics.checkNotNullParameter("cascadeTitle", cascadeTitle);
            Pair[] entries = new Pair[2];
            entries[0] = new Pair<>("cascade_url", cascadeUrl);
            entries[1] = new Pair<>("cascade_title_key", cascadeTitle);

            Pair[] copied = Arrays.copyOf(entries, 2);
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            // Each value goes through the putExtra overload for its type; here both values are
            // Strings, so only the first branch runs, and a value of none of the listed types
            // would throw UnsupportedOperationException.
            for (Pair entry : copied) {
                Object value = entry.getSecond();
                boolean isString = value instanceof String;
                Object key = entry.getFirst();
                if (isString) {
                    intent.putExtra((String) key, (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra((String) key, ((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra((String) key, ((Boolean) value).booleanValue());
                } else if (value instanceof Serializable) {
                    intent.putExtra((String) key, (Serializable) value);
                } else {
                    if (!(value instanceof Parcelable))
                        throw new UnsupportedOperationException();
                    intent.putExtra((String) key, (Parcelable) value);
                }
            }
            activity.startActivity(intent);
        }
    }

    public PdfViewerActivity() {
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Click action for the toolbar's back icon; it forwards to onBackPressed and returns Unit as
     * Function0 requires.
     */
    final class BackClickAction extends Lambda implements Function0 {
        BackClickAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PdfViewerActivity.this.onBackPressed();
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Must run before any findViewCached call: without the layout, findViewById returns null,
        // nothing is cached, and the calls on the returned views throw NullPointerException.
        setContentView(R.layout.activity_pdf_viewer);

        ImageView startActionImageView = (ImageView) ((AppToolbar) findViewCached(R.id.appToolbar)).findViewCached(R.id.startActionImageView);
        Intrinsics.checkNotNullExpressionValue("appToolbar.startActionImageView", startActionImageView);
        ViewUtilsKt.setDebouncedClickListener(startActionImageView, new BackClickAction());

        ((TextView) ((AppToolbar) findViewCached(R.id.appToolbar)).findViewCached(R.id.title)).setText((String) titleProperty.getValue(this,
                cascadeProperties[1]));

        // An empty URL skips the download entirely, leaving the views as the layout declares them.
        if (((String) urlProperty.getValue(this, cascadeProperties[0])).length() > 0) {
            new PdfDownloader(this, (String) urlProperty.getValue(this, cascadeProperties[0]),
                    new PdfDownloader.DownloadListener() {
                        @Override
                        public final void onError(Exception error) {
                            Intrinsics.checkNotNullParameter("error", error);
                            PDFView pdfView = (PDFView) findViewCached(R.id.pdfView);
                            Intrinsics.checkNotNullExpressionValue("pdfView", pdfView);
                            // 8 is View.GONE: the PDF view and the spinner are removed before the
                            // WebView fallback is shown.
                            pdfView.setVisibility(8);

                            ProgressView progressContainerView = (ProgressView) findViewCached(R.id.progressContainerView);
                            Intrinsics.checkNotNullExpressionValue("progressContainerView", progressContainerView);
                            progressContainerView.setVisibility(8);

                            PdfViewerWebClient webViewClient = new PdfViewerWebClient(PdfViewerActivity.this);
                            WebView webView = (WebView) findViewCached(R.id.webView);
                            Intrinsics.checkNotNullExpressionValue("webView", webView);
                            // 0 is View.VISIBLE; the WebView is then set up with JavaScript, a
                            // wide viewport, overview mode and pinch zoom without on-screen zoom
                            // controls.
                            webView.setVisibility(0);
                            ((WebView) findViewCached(R.id.webView)).setWebViewClient(webViewClient);
                            ((WebView) findViewCached(R.id.webView)).getSettings().setJavaScriptEnabled(true);
                            ((WebView) findViewCached(R.id.webView)).getSettings().setLoadWithOverviewMode(true);
                            ((WebView) findViewCached(R.id.webView)).getSettings().setUseWideViewPort(true);
                            ((WebView) findViewCached(R.id.webView)).getSettings().setSupportZoom(true);
                            ((WebView) findViewCached(R.id.webView)).getSettings().setBuiltInZoomControls(true);
                            ((WebView) findViewCached(R.id.webView)).getSettings().setDisplayZoomControls(false);
                            WebView webView2 = (WebView) findViewCached(R.id.webView);
                            KProperty<Object> property = cascadeProperties[0];
                            // Loads the Google Drive embedded viewer with the cascade URL appended
                            // unchanged as its url parameter, so the document is rendered remotely
                            // instead of from a local file.
                            webView2.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url="
                                    .concat((String) urlProperty.getValue(PdfViewerActivity.this, property)));
                        }

                        @Override
                        public final void onSuccess(String onDownloadSuccess) {
                            // Receives the local path of the downloaded file; the spinner is
                            // hidden before the document is rendered.
                            ProgressView progressContainerView = (ProgressView) findViewCached(R.id.progressContainerView);
                            Intrinsics.checkNotNullExpressionValue("progressContainerView", progressContainerView);
                            progressContainerView.setVisibility(8);
                            PDFView pdfView = (PDFView) findViewCached(R.id.pdfView);
                            // getClass() is called only so that it throws NullPointerException if
                            // the view is missing.
                            pdfView.getClass();
                            // The path is kept in pdfView.mfile as a File and also wrapped as an
                            // ImageSource uri for the view.
                            ImageSource noBitmap = ImageSource.uri((pdfView.mfile = new File(onDownloadSuccess)).getPath());
                            // The region decoder factory is set before setImage, so the image
                            // given next is decoded through it.
                            pdfView.setRegionDecoderFactory(new PdfRegionDecoderFactory(pdfView));
                            pdfView.setImage(noBitmap);
                        }

                        @Override
                        public final void onStart() {
                            ProgressView progressContainerView = (ProgressView) findViewCached(R.id.progressContainerView);
                            Intrinsics.checkNotNullExpressionValue("progressContainerView", progressContainerView);
                            // Shows the spinner while the download runs; onSuccess or onError
                            // hides it again.
                            progressContainerView.setVisibility(0);
                        }
                    });
        }
    }
}

/*
 * Shows one cascade chart in a WebView with zoom controls, reading its URL, file name and title
 * from three string intent extras. onCreate wires the toolbar's back button and title. Only when
 * the URL is non-empty does it configure and load the WebView and attach zoom actions that share
 * one Gson. It then starts listener setup on the lifecycle scope and asks the lazily created
 * CascadeViewerViewModel to load the legend for the file name. Views are cached by resource ID,
 * and onDestroy destroys the WebView.
 */
package com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.cascade.viewer.CascadeLegendLoader;
import app.cascade.viewer.CascadeTouchListener;
import app.cascade.viewer.CascadeViewerViewModel;
import app.cascade.viewer.DecreaseChartWidthAction;
import app.cascade.viewer.IncreaseChartWidthAction;
import app.cascade.viewer.SetUpListenersCoroutine;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.dravilix.genius.presentation.widget.zoom_view.ZoomView;
import com.google.gson.Gson;

import extensions.FragmentExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xh.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import gi.BuildersKt;

import app.intent.StringExtraDelegate;
import app.intent.ViewUtilsKt;

public  final class CascadeViewerActivity extends BaseActivity  {

    /**
     * Index 0 is url, 1 is file name and 2 is title. These indices are passed to the matching
     * delegates' getValue, so the order must stay fixed.
     */
    public static final KProperty<Object>[] properties;
    public static final CascadeViewerActivity.Companion Companion;
    /**
     * Assigned in the constructor; the view model is built on first read.
     */
    public final Lazy viewModelLazy;
    /**
     * Unlike the fragment's cache, this one is never cleared during the activity's life.
     */
    public final java.util.LinkedHashMap viewCache = new java.util.LinkedHashMap();
    /**
     * These keys must match the ones CascadeStateHandler writes into the launching Intent.
     */
    public final StringExtraDelegate cascadeUrlExtra = new StringExtraDelegate("cascade_url");
    public final StringExtraDelegate cascadeFileNameExtra = new StringExtraDelegate("cascade_file_name_key");
    public final StringExtraDelegate cascadeTitleExtra = new StringExtraDelegate("cascade_title_key");

    static {
        KProperty[] propertyArray = new KProperty[3];
        propertyArray[0] = new PropertyReference1Impl(CascadeViewerActivity.class, "cascadeUrl", "getCascadeUrl()Ljava/lang/String;");
        propertyArray[1] = new PropertyReference1Impl(CascadeViewerActivity.class, "cascadeFileName", "getCascadeFileName()Ljava/lang/String;");
        propertyArray[2] = new PropertyReference1Impl(CascadeViewerActivity.class, "cascadeTitle", "getCascadeTitle()Ljava/lang/String;");
        properties = propertyArray;
        Companion = new CascadeViewerActivity.Companion();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cascades_viewer);
        // The back button is looked up through the toolbar's own view cache.
        ImageView startActionView = (ImageView)((AppToolbar)this.findCachedView(R.id.appToolbar)).findViewCached(R.id.startActionImageView);
        Intrinsics.e("appToolbar.startActionImageView", startActionView);
        // Toolbar start action navigates back
        final class BackClickAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CascadeViewerActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }

            BackClickAction() {
                super(0);
            }
        }
        Function0 backAction = new BackClickAction();
        // The debounced listener runs BackClickAction, which calls onBackPressed.
        ViewUtilsKt.setDebouncedClickListener((View)startActionView, backAction);
        TextView titleView = (TextView)((AppToolbar)this.findCachedView(R.id.appToolbar)).findViewCached(R.id.title);
        CascadeViewerActivity activity = this;
        KProperty<Object>[] propertyRefs = properties;
        KProperty<Object> property = propertyRefs[2];
        // The title comes from property index 2.
        titleView.setText((String) cascadeTitleExtra.getValue(activity, property));
        property = propertyRefs[0];
        String cascadeUrl = (String) cascadeUrlExtra.getValue(activity, property);

        // With an empty URL the WebView is left unconfigured and the zoom actions are not
        // attached. Listener setup and legend loading below still run.
        if (cascadeUrl.length() > 0) {
            // A single Gson instance is shared by both zoom actions.
            Gson gson = new Gson();
            final WebView webView = (WebView)this.findCachedView(R.id.webView);
            Intrinsics.e("webView", webView);
            // 0 is View.VISIBLE.
            webView.setVisibility(0);
            final WebView clientWebView = (WebView)this.findCachedView(R.id.webView);
            WebViewClient defaultWebViewClient = new WebViewClient();
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to another app.
            clientWebView.setWebViewClient(defaultWebViewClient);
            WebSettings settings = ((WebView)this.findCachedView(R.id.webView)).getSettings();
            settings.setJavaScriptEnabled(true);
            settings = ((WebView)this.findCachedView(R.id.webView)).getSettings();
            // Overview mode together with a wide viewport fits the page to the screen width.
            settings.setLoadWithOverviewMode(true);
            settings = ((WebView)this.findCachedView(R.id.webView)).getSettings();
            settings.setUseWideViewPort(true);
            settings = ((WebView)this.findCachedView(R.id.webView)).getSettings();
            settings.setSupportZoom(true);
            settings = ((WebView)this.findCachedView(R.id.webView)).getSettings();
            // Built-in pinch zoom is on, but its on-screen buttons are hidden by the next setting.
            settings.setBuiltInZoomControls(true);
            settings = ((WebView)this.findCachedView(R.id.webView)).getSettings();
            settings.setDisplayZoomControls(false);
            ((WebView)this.findCachedView(R.id.webView)).loadUrl((String) cascadeUrlExtra.getValue(activity, propertyRefs[0]));final CascadeTouchListener cascadeTouchListener = new CascadeTouchListener(0, this);

            ((WebView)this.findCachedView(R.id.webView)).setOnTouchListener(cascadeTouchListener);

            ZoomView zoomView = (ZoomView)this.findCachedView(R.id.zoomView);
            IncreaseChartWidthAction increaseAction = new IncreaseChartWidthAction(this, gson);

            // Zoom-in and zoom-out each get an action built with this activity and the shared
            // Gson.
            zoomView.onZoomInClick = increaseAction;
            zoomView = (ZoomView)this.findCachedView(R.id.zoomView);
            DecreaseChartWidthAction decreaseAction = new DecreaseChartWidthAction(this, gson);

            zoomView.onZoomOutClick = decreaseAction;
        }


        // Listener setup runs on the activity's lifecycle scope.
        BuildersKt.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new SetUpListenersCoroutine(this, null), 3);
        CascadeViewerViewModel viewModel = (CascadeViewerViewModel)this.viewModelLazy.getValue();
        String cascadeFileName = (String) cascadeFileNameExtra.getValue(this, properties[1]);
        // The legend load is launched with the view model cast as a CoroutineScope, using the file
        // name from property index 1.
        BuildersKt.c((kotlinx.coroutines.CoroutineScope) viewModel, null, new CascadeLegendLoader(viewModel, cascadeFileName, null), 3);
    }

    /**
     * Works like the fragment's lookup but searches the activity's content. A missing view returns
     * null and is not stored.
     */
    public final View findCachedView(int resId) {
        java.util.LinkedHashMap cache = viewCache;
        View view = (View)cache.get(Integer.valueOf(resId));
        if (view == null) {
            view = this.findViewById(resId);
            if (view == null) {
                return null;
            }

            cache.put(Integer.valueOf(resId), view);
        }

        return view;
    }



    @Override
    public final void onDestroy() {
        // After super.onDestroy the WebView's child views are removed and then the WebView is
        // destroyed.
        super.onDestroy();
        ((WebView)this.findCachedView(R.id.webView)).removeAllViews();
        ((WebView)this.findCachedView(R.id.webView)).destroy();

    }

    public CascadeViewerActivity() {

        // Lazy with no locking, like the fragment's view model; the activity itself is the
        // ViewModelStoreOwner.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CascadeViewerViewModelInitializer(this));
    }

    public static final class Companion {

    }
}

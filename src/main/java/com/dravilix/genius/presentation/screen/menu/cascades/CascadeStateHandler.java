/*
 * Maps each CascadesState from the cascades view model onto the fragment's screen. List states go
 * to the adapter, and the ready, fetching, reset and failed states show or hide the progress and
 * empty-result views. Network states briefly show a message, and a selected cascade opens a
 * viewer. CascadesFragment makes one handler per view and registers it as a LiveData observer, so
 * invoke runs once per emitted state. Every view lookup goes through the fragment's
 * findCachedView, so the handler relies on the fragment's view being present when it runs.
 */
package com.dravilix.genius.presentation.screen.menu.cascades;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cascade.Cascade;

import app.cascades.CascadesViewModel.CascadesState;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity;
import com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer.PdfViewerActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import app.util.AppHelper;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import app.function.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.adapter2.BaseListAdapter;

import app.intent.ViewUtilsKt;

public final class CascadeStateHandler extends Lambda implements Function1 {

    /**
     * The fragment whose adapter, strings and cached views each branch uses; set once by the
     * constructor.
     */
    public final CascadesFragment fragment;


    /**
     * States that carry data (list, loading, selection) are matched by type, and the object states
     * by equality with their INSTANCE. A value matching no branch is ignored. Both exits return
     * Unit.INSTANCE, as a Function1 needs.
     */
    @Override
    public final Object invoke(Object value) {
        CascadesState it = (CascadesState)value;

        ProgressView progressView;
        if (it instanceof CascadesState.CascadeListState) {
            BaseListAdapter adapter = fragment.adapter;
            // The adapter is assigned in CascadesFragment.onViewCreated, so this guards a state
            // arriving before that point.
            if (adapter == null) {
                Intrinsics.m("adapter");
                throw null;
            }
            // The list state replaces the adapter's whole contents with its cascades.
            adapter.submitList(((CascadesState.CascadeListState)it).cascades);
        } else if (it instanceof CascadesState.LoadingState) {
            CascadesState.LoadingState loadingState = (CascadesState.LoadingState)it;
            String okText = fragment.getString(R.string.ok);
            // The loading state opens a fragment dialog through AppHelper, using the OK string as
            // its label.
            AppHelper.showFragmentDialog(fragment, null, okText, null, null, 121);
        } else if (Intrinsics.a(it, CascadesState.ReadyState.INSTANCE)) {
            // Ready hides the progress container and fetching shows it again, so the two frame a
            // fetch.
            progressView = (ProgressView)fragment.findCachedView(R.id.progressContainerView);
            Intrinsics.e("progressContainerView", progressView);
            ViewUtilsKt.hide(progressView);
        } else if (Intrinsics.a(it, CascadesState.ResetState.INSTANCE)) {
            // Reset hides the empty-result text, and the load-failed branch shows it again.
            TextView noResultView = (TextView)fragment.findCachedView(R.id.noResultTextView);
            Intrinsics.e("noResultTextView", noResultView);
            ViewUtilsKt.hide(noResultView);
        } else if (Intrinsics.a(it, CascadesState.FetchingState.INSTANCE)) {
            progressView = (ProgressView)fragment.findCachedView(R.id.progressContainerView);
            Intrinsics.e("progressContainerView", progressView);
            ViewUtilsKt.show(progressView);
        } else {
            TextView noNetworkView;
            // Retry and dismissed use the same no-network text view and differ only in the
            // message: low connection here, no internet below.
            if (Intrinsics.a(it, CascadesState.RetryState.INSTANCE)) {
                noNetworkView = (TextView)fragment.findCachedView(R.id.noNetworkTextView);
                noNetworkView.setText(fragment.getString(R.string.low_connection));
                // This second lookup returns the view cached by the lookup just above, so it is
                // the same TextView that just got its text.
                TextView shownView = (TextView)fragment.findCachedView(R.id.noNetworkTextView);
                Intrinsics.e("noNetworkTextView", shownView);
                ViewUtilsKt.showThenHideForFragment(fragment, shownView);
            } else if (Intrinsics.a(it, CascadesState.LoadFailedState.INSTANCE)) {
             // The view is made visible before the no-cascades message is set. Both calls reach
             // the same cached view.
             ViewUtilsKt.show((TextView)fragment.findCachedView(R.id.noResultTextView));
                ((TextView)fragment.findCachedView(R.id.noResultTextView)).setText(fragment.getString(R.string.no_cascades_message));
            } else if (Intrinsics.a(it, CascadesState.DismissedState.INSTANCE)) {
                noNetworkView = (TextView)fragment.findCachedView(R.id.noNetworkTextView);
                String noInternetText = fragment.getString(R.string.no_internet);
                noNetworkView.setText((CharSequence)noInternetText);
                TextView shownView = (TextView)fragment.findCachedView(R.id.noNetworkTextView);
                Intrinsics.e("noNetworkTextView", shownView);
                ViewUtilsKt.showThenHideForFragment(fragment, shownView);
            } else if (it instanceof CascadesState.CascadeSelectedState) {
                CascadesState.CascadeSelectedState cascadeSelectedState = (CascadesState.CascadeSelectedState)it;
                Cascade cascade = cascadeSelectedState.cascade;
                String fileUrl = cascade.fileUrl;
                boolean highlightable = cascade.highlightable;
                String title = cascade.title;
                // The highlightable flag chooses the viewer. True opens CascadeViewerActivity with
                // url, file name and title. False passes only url and title to the PDF viewer's
                // launcher.
                if (highlightable) {
                    CascadeViewerActivity.Companion companion = CascadeViewerActivity.Companion;
                    Activity activity = fragment.requireActivity();
                    companion.getClass();
                    Intrinsics.f("cascadeUrl", fileUrl);
                    Intrinsics.f("cascadeFileName", cascade.fileName);
                    Intrinsics.f("cascadeTitle", title);
                    // These keys must match the StringExtraDelegate keys in CascadeViewerActivity,
                    // or the viewer reads the wrong extras.
                    Pair[] extras = new Pair[]{new Pair<>("cascade_url", fileUrl), new Pair<>("cascade_file_name_key", cascade.fileName), new Pair<>("cascade_title_key", title)};
                    Pair[] extrasCopy = Arrays.copyOf(extras, 3);
                    Intent intent = new Intent(activity, CascadeViewerActivity.class);

                    int count = extrasCopy.length;

                    // Each pair is written with the putExtra overload for its value's runtime
                    // type. The three values here are Strings, so each takes the first branch. A
                    // null value matches no instanceof test and reaches the throw.
                    for(int index = 0; index < count; ++index) {
                        Pair extra = extrasCopy[index];
                        Object extraValue = extra.getSecond();
                        if (extraValue instanceof String) {
                            Object key = extra.getFirst();
                            intent.putExtra((String)key, (String)extraValue);
                        } else if (extraValue instanceof Integer) {
                            Object key = extra.getFirst();
                            intent.putExtra((String)key, ((Number)extraValue).intValue());
                        } else if (extraValue instanceof Boolean) {
                            Object key = extra.getFirst();
                            intent.putExtra((String)key, ((Boolean)extraValue).booleanValue());
                        } else if (extraValue instanceof Serializable) {
                            Object key = extra.getFirst();
                            intent.putExtra((String)key, (Serializable)extraValue);
                        } else {
                            if (!(extraValue instanceof Parcelable)) {
                                throw new UnsupportedOperationException();
                            }

                            Object key = extra.getFirst();
                            intent.putExtra((String)key, (Parcelable)extraValue);
                        }
                    }

                    // The hosting activity starts the viewer, so it opens as a new screen on top
                    // of this one.
                    activity.startActivity(intent);
                } else {
                    PdfViewerActivity.Launcher launcher = PdfViewerActivity.LAUNCHER;
                    FragmentActivity activity = fragment.requireActivity();
                    launcher.getClass();
                    // The file name is not passed on this path; only url and title reach the PDF
                    // viewer.
                    PdfViewerActivity.Launcher.start(activity, fileUrl, title);
                }
            }

            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }


    /**
     * Arity 1 tells Lambda that this function takes one argument, the state.
     */
    public CascadeStateHandler(CascadesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

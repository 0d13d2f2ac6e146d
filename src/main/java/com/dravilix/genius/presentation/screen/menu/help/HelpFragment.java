/*
 * Shows the help screen from the fragment_help layout and wires its contact-us text so that a
 * debounced click opens a feedback email for the current context. Views found by id are kept in
 * viewCache, keyed by resource id, from onViewCreated until onDestroyView clears it.
 */
package com.dravilix.genius.presentation.screen.menu.help;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;

import app.intent.ViewUtilsKt;

import java.util.LinkedHashMap;

import lh.Unit;

import app.function.Function0;

import xh.Intrinsics;
import xh.Lambda;

public final class HelpFragment extends BaseFragment {
    /**
     * Holds views keyed by resource id so that repeated lookups skip findViewById. It must be
     * emptied when the view goes away, or it would keep returning views of a layout that no longer
     * exists.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public final int layoutId;

    public HelpFragment() {

        super();

        layoutId = R.layout.fragment_help;

    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        // Cleared after the superclass call, so the next onViewCreated looks views up again in the
        // new layout instead of returning stale ones.
        clearViewCache();

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.f("view", view);

        super.onViewCreated(view, savedInstanceState);

        // Wrapped as a zero-argument function so the click helper can call it. The context is
        // resolved only at click time through requireContext, which needs the fragment to still be
        // attached.
        final class ContactUsAction extends Lambda implements Function0 {

            ContactUsAction() {
                super(0);
            }

            @Override
            public Object invoke() {

                ViewUtilsKt.sendFeedbackEmail(HelpFragment.this.requireContext());

                return Unit.a;

            }

        }

        // look the view up in the cache first, then in the fragment's view
        LinkedHashMap viewCache = this.viewCache;
        Integer viewId = R.id.contactUsTextView;
        View cachedView = (View) viewCache.get(viewId);
        if (cachedView == null) {
            View rootView = getView();
            if (rootView != null) {
                cachedView = rootView.findViewById(R.id.contactUsTextView);
                // A miss is not cached, so a later lookup tries findViewById again.
                if (cachedView != null) {
                    viewCache.put(viewId, cachedView);
                }
            }
        }

        TextView contactUsTextView = (TextView) cachedView;

        Intrinsics.e("contactUsTextView", contactUsTextView);

        ContactUsAction contactUsAction = new ContactUsAction();

        ViewUtilsKt.setDebouncedClickListener(contactUsTextView, contactUsAction);

    }

    public final void clearViewCache() {

        this.viewCache.clear();

    }

    @Override
    public final int getLayoutResId() {

        return this.layoutId;

    }

}

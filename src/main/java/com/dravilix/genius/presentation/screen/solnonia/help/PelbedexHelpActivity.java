/*
 * Shows a help screen from the fragment_pelbedex_help layout. On creation it starts
 * PelbedexHelpObserveContinuation on the activity's lifecycle scope and makes the toolbar's end
 * action text close the activity. findCachedView keeps id-to-view lookups in viewCache so that
 * repeated lookups skip findViewById.
 */
package com.dravilix.genius.presentation.screen.solnonia.help;

import ag.o_2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import gi.f_2;

import java.util.LinkedHashMap;

import lh.c_2;
import lh.d_2;
import lh.e_2;
import lh.j_2;

import app.solnonia.help.PelbedexHelpObserveContinuation;
import app.solnonia.help.PelbedexHelpViewModel;

import app.intent.ViewUtilsKt;

import app.function.a_2;

import xh.i_2;
import xh.v_2;

public final class PelbedexHelpActivity extends BaseActivity {
    public static final int STABLE;
    public final LinkedHashMap viewCache;
    /**
     * The lambda passes this activity and the Kotlin class of PelbedexHelpViewModel to ag.o_2.Q.
     */
    public final c_2 viewModelLazy = d_2.a(e_2.NONE, () -> {
        return o_2.Q(PelbedexHelpActivity.this, kotlin.jvm.JvmClassMappingKt.getKotlinClass(PelbedexHelpViewModel.class));
    });

    static {
        STABLE = 0;
    }

    public PelbedexHelpActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dravilix.genius.R.layout.fragment_pelbedex_help);
        // The continuation gets this activity. The launch comes after setContentView, so the
        // layout's views already exist when it starts.
        f_2.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new PelbedexHelpObserveContinuation(this, null), 3);
        // The toolbar is found through this activity's cache. The text view is found through the
        // toolbar's own findViewCached.
        TextView textView = (TextView) ((AppToolbar) findCachedView(com.dravilix.genius.R.id.appToolbar)).findViewCached(com.dravilix.genius.R.id.endActionTextView);
        i_2.e("appToolbar.endActionTextView", textView);
        // A tap calls finish(), which closes the help screen and returns to whatever started it.
        ViewUtilsKt.setDebouncedClickListener(textView, new a_2() {
            @Override
            public final Object e() {
                PelbedexHelpActivity.this.finish();
                return j_2.a;
            }
        });
    }

    /**
     * Returns null when no view has the id. Only hits are stored, so a view that is added later is
     * still found on a later call.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Object cachedView = linkedHashMap.get(i);
        if (cachedView == null) {
            cachedView = findViewById(i);
            if (cachedView == null) {
                cachedView = null;
            } else {
                linkedHashMap.put(i, cachedView);
            }
        }
        return (View) cachedView;
    }
}

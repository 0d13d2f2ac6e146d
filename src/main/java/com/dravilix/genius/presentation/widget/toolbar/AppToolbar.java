package com.dravilix.genius.presentation.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravilix.genius.R;

import java.util.HashMap;

/**
 * The screens' top bar: a start action (back icon or text), a title, and up to two end actions
 * (icon or text). Screens look its parts up by id and set their text, icons and click handlers.
 */
public class AppToolbar extends FrameLayout {

    private final HashMap<Integer, View> viewCache = new HashMap<>();

    public AppToolbar(Context context) {
        this(context, null);
    }

    public AppToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_app_toolbar, this, true);
    }

    /** The toolbar part with the given id, cached after the first lookup. */
    public final View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public final View findCachedViewById(int id) {
        return findViewCached(id);
    }
}

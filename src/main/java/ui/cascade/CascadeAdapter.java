/*
 * Shows a list of Cascade items, all in the cascade_layout row. createViewHolder wraps each row
 * view in a CascadeViewHolder, and onBindItem fills it from one Cascade: year, title and combo
 * texts, combo visibility, and an icon whose image and padding depend on highlightable. Views are
 * looked up through findCachedView, which keeps found views per holder, so later binds of a
 * recycled row skip findViewById.
 */
package ui.cascade;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import app.intent.ViewUtilsKt;

import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;

import cascade.Cascade;

import com.dravilix.genius.R;

import xh.Intrinsics;

public final class CascadeAdapter extends BaseListAdapter {
    public static final class CascadeViewHolder extends BaseViewHolder<Cascade> {
        /**
         * Maps a view id to its View within this holder's itemView; only successful lookups are
         * stored.
         */
        public final LinkedHashMap viewIdCache;

        public CascadeViewHolder(View view) {
            super(view);
            this.viewIdCache = new LinkedHashMap();
        }

        @Override
        public final void onBindItem(int i, Object obj) {
            int paddingTopBottom;
            int iconResId;
            // Any item that is not a Cascade fails here with ClassCastException.
            Cascade cascade = (Cascade) obj;
            View viewCached = findCachedView(R.id.viewCascadeTextView);
            ((TextView) viewCached).getPaint().setUnderlineText(true);
            View viewCached2 = findCachedView(R.id.cascadeYearTextView);
            ((TextView) viewCached2).setText(cascade.title);
            View viewCached3 = findCachedView(R.id.cascadeTitleTextView);
            ((TextView) viewCached3).setText(cascade.conferenceCascadeDescription);
            View viewCached4 = findCachedView(R.id.combinedCascadeTitleTextView);
            ((TextView) viewCached4).setText(cascade.comboText);
            View viewCached5 = (TextView) findCachedView(R.id.combinedCascadeTitleTextView);
            Intrinsics.e("combinedCascadeTitleTextView", viewCached5);
            // Visibility 0 shows the combo title and 8 removes it from the layout.
            viewCached5.setVisibility(cascade.isCombo ? 0 : 8);
            // Both branches set padding and icon, because a recycled holder would otherwise keep
            // the 4 dp padding or colored icon of the row it showed before.
            if (cascade.highlightable) {
                Context context = itemView.getContext();
                Intrinsics.e("itemView.context", context);
                paddingTopBottom = ViewUtilsKt.dpToPx(context, 4.0f);
                View viewCached6 = findCachedView(R.id.cascadeIconImageView);
                ((ImageView) viewCached6).setPadding(paddingTopBottom, paddingTopBottom, paddingTopBottom, paddingTopBottom);
                iconResId = R.drawable.ic_colored_cascade;
            } else {
                View viewCached7 = findCachedView(R.id.cascadeIconImageView);
                ((ImageView) viewCached7).setPadding(0, 0, 0, 0);
                iconResId = R.drawable.ic_black_white;
            }
            View viewCached8 = findCachedView(R.id.cascadeIconImageView);
            ((ImageView) viewCached8).setImageResource(iconResId);
        }

        // Finds a view inside itemView by id, caching each hit.
        public final View findCachedView(int i) {
            LinkedHashMap linkedHashMap = this.viewIdCache;
            View view = (View) linkedHashMap.get(Integer.valueOf(i));
            // A miss, or a null itemView, returns null and is not cached, so the next call for
            // that id searches again.
            if (view == null) {
                View view2 = this.itemView;
                if (view2 != null) {
                    view = view2.findViewById(i);
                    if (view != null) {
                        linkedHashMap.put(Integer.valueOf(i), view);
                    }
                } else {
                    view = null;
                }
            }
            return view;
        }
    }

    @Override
    public final int getItemLayout(int i) {
        // The position is ignored: every row uses the same layout.
        return R.layout.cascade_layout;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int i) {
        // The view type is ignored, as every row is built the same way.
        return new CascadeViewHolder(view);
    }
}

/*
 * A list adapter that inflates dashboard_card_layout for every row and binds one DashboardPelbedex
 * to each card. The holder's onItemAssigned builds the card text from the pelbedex's content
 * parts. It then shows or hides the owner name and company lines depending on whether the pelbedex
 * is acquired, and tints the card background with the item's color. The background view is looked
 * up once per holder and kept in a map keyed by view id, so later binds of a recycled holder reuse
 * it while the other views are found again on every bind.
 */
package app.dashboard.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.intent.ViewUtilsKt;
import app.galvanex.DashboardPelbedex;
import app.galvanex.Pelbedex;
import app.galvanex.PelbedexContent;
import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;
import app.user.PelbedexUser;

import collections.CollectionExtensions;
import collections.IterableExtensions;

import com.dravilix.genius.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import xh.Intrinsics;

import text.StringExtensions;

public final class DashboardCardAdapter extends BaseListAdapter {
    @Override
    public final int getItemLayout(int viewType) {
        // viewType is not consulted, so every row uses the same card layout and holder type.
        return R.layout.dashboard_card_layout;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        return new DashboardCardViewHolder(view);
    }

    public static final class DashboardCardViewHolder extends BaseViewHolder {
        /**
         * Per-holder cache of views keyed by resource id; only the card background is stored in
         * it.
         */
        public final LinkedHashMap cardViews;

        public DashboardCardViewHolder(View view) {
            super(view);
            this.cardViews = new LinkedHashMap();
        }

        @Override
        public final void onItemAssigned(Object p0) {
            // Runs on every bind, including rebinds of a recycled holder, so each view's text and
            // visibility is set again rather than assumed.
            DashboardPelbedex item = (DashboardPelbedex) p0;
            Pelbedex pelbedex = item.pelbedex;
            List<PelbedexContent> pelbedexContent = pelbedex.pelbedexContent;
            String str;
            // Several content parts are joined, each followed by a blank line
            if (pelbedexContent.size() > 1) {
                ArrayList arrayList = new ArrayList(IterableExtensions.collectionSizeOrDefault(pelbedexContent));
                Iterator<PelbedexContent> it = pelbedexContent.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().content);
                }
                // With the empty separator, parts "A" and "B" give "A\n\nB\n\n", so the text also
                // ends with a blank line.
                str = CollectionExtensions.joinToString(arrayList, "", null, null, DoubleNewlineAppender.INSTANCE, 30);
            } else {
                // A single part is shown unchanged, with no blank line appended.
                str = CollectionExtensions.first(pelbedexContent).content;
            }
            View itemView = this.itemView;
            ((AppCompatTextView) itemView.findViewById(R.id.dashboardPelbedexTextView)).setText(str);
            TextView textView = (TextView) itemView.findViewById(R.id.pelbedexAuthorNameTextView);
            Intrinsics.e("pelbedexAuthorNameTextView", textView);
            boolean acquired = pelbedex.isAcquired;
            // The author name is visible only for an acquired pelbedex. 0 is View.VISIBLE and 8 is
            // View.GONE.
            textView.setVisibility(acquired ? 0 : 8);
            TextView textView2 = (TextView) itemView.findViewById(R.id.pelbedexAuthorCompanyNameTextView);
            Intrinsics.e("pelbedexAuthorCompanyNameTextView", textView2);
            PelbedexUser ownerPelbedexUser = pelbedex.ownerPelbedexUser;
            // The company line needs an acquired pelbedex and a non-blank company name. The texts
            // below are set even when the views are hidden.
            boolean hideCompany = !acquired || StringExtensions.isBlank(ownerPelbedexUser.company);
            // The check above gives these cases: not acquired hides the line, acquired with
            // company "  " hides it, and acquired with a company like "Acme" shows it.
            textView2.setVisibility(hideCompany ? 8 : 0);
            ((TextView) itemView.findViewById(R.id.pelbedexAuthorNameTextView)).setText(ownerPelbedexUser.fullName);
            ((TextView) itemView.findViewById(R.id.pelbedexAuthorCompanyNameTextView)).setText(ownerPelbedexUser.company);
            LinkedHashMap linkedHashMap = this.cardViews;
            // On the first bind the map has no entry, so the view is found and stored; later binds
            // of this holder take it straight from the map.
            View view = (View) linkedHashMap.get(R.id.dashboardCardBackground);
            if (view == null) {
                view = itemView.findViewById(R.id.dashboardCardBackground);
                if (view != null) {
                    linkedHashMap.put(R.id.dashboardCardBackground, view);
                } else {
                    view = null;
                }
            }
            ConstraintLayout background = (ConstraintLayout) view;
            Object context = this.contextLazy.getValue();
            Intrinsics.e("<get-context>(...)", context);
            // The item's color goes through getColorCompat with the holder's context, and the
            // resolved value is what setBackgroundColor receives.
            background.setBackgroundColor(ViewUtilsKt.getColorCompat((Context) context, item.color));
        }
    }
}

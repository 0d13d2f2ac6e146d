/*
 * Binds accomplishment items into rows of a list adapter. Each row's holder looks up child views
 * by id through its own map, so an id that is found is searched in the view tree only once.
 * onItemAssigned then sets the text and each control's visibility or selection from the item's
 * content, isFavorite, canUpdate and canDelete fields.
 */
package accomplishment.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;

import com.dravilix.genius.R;

import internal.Intrinsics;

import app.accomplishment.Accomplishment;

public final class AccomplishmentAdapter extends BaseListAdapter {

    /**
     * The viewType argument is ignored, so every row uses the same layout; createViewHolder
     * likewise ignores itemViewType.
     */
    @Override
    public final int getItemLayout(int viewType) {
        return R.layout.accomplishment_layout;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int itemViewType) {
        return new AccomplishmentViewHolder(view);
    }

    public static final class AccomplishmentViewHolder extends BaseViewHolder {
        /**
         * Maps a view id, boxed as an Integer key, to the view found for it; it lives as long as
         * the holder, so cached views stay tied to this holder's itemView.
         */
        public final LinkedHashMap viewCache;
        public AccomplishmentViewHolder(View view) {
            super(view);
            this.viewCache = new LinkedHashMap();
        }

        /**
         * The item is cast to Accomplishment, so an item of any other type fails here. Visibility
         * 0 is View.VISIBLE and 8 is View.GONE; each control is given a value on both branches, so
         * state set for an earlier item does not survive when the holder is rebound. The
         * not-visible image and the visibility button are hidden for every item.
         */
        @Override
        public final void onItemAssigned(Object item) {
            Accomplishment accomplishment = (Accomplishment)item;
            ((TextView)this.findCachedView(R.id.pelbedexTextView)).setText(accomplishment.content);
            ImageView complshmntNotVisibleImageView = (ImageView)this.findCachedView(R.id.notVisibleImageView);
            Intrinsics.e("notVisibleImageView", complshmntNotVisibleImageView);
            complshmntNotVisibleImageView.setVisibility(8);
            FrameLayout complshmntVisibilityButton = (FrameLayout)this.findCachedView(R.id.visibilityButton);
            Intrinsics.e("visibilityButton", complshmntVisibilityButton);
            complshmntVisibilityButton.setVisibility(8);
            ImageView favoriteImageView = (ImageView)this.findCachedView(R.id.favoriteImageView);
            Intrinsics.e("favoriteImageView", favoriteImageView);
            favoriteImageView.setVisibility(accomplishment.isFavorite ? 0 : 8);
            ((FrameLayout)this.findCachedView(R.id.favoriteButton)).setSelected(accomplishment.isFavorite);
            FrameLayout complshmntEditButton = (FrameLayout)this.findCachedView(R.id.editButton);
            Intrinsics.e("editButton", complshmntEditButton);
            complshmntEditButton.setVisibility(accomplishment.canUpdate ? 0 : 8);
            FrameLayout complshmntDeleteButton = (FrameLayout)this.findCachedView(R.id.deleteButton);
            Intrinsics.e("deleteButton", complshmntDeleteButton);
            complshmntDeleteButton.setVisibility(accomplishment.canDelete ? 0 : 8);
        }

        // Finds a view by id once and keeps it in the cache for later lookups.
        public final View findCachedView(int viewId) {
            LinkedHashMap cache = this.viewCache;
            View cachedView = (View)this.viewCache.get(viewId);
            // A miss returns null without caching, so an id that is absent from the layout is
            // searched again on every call.
            if (cachedView == null) {
                View container = this.itemView;
                if (container == null) {
                    return null;
                }

                View foundView = container.findViewById(viewId);
                if (foundView == null) {
                    return null;
                }

                cachedView = foundView;
                cache.put(viewId, foundView);
            }

            return cachedView;
        }
    }
}

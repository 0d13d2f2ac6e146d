/*
 * Binds a RecyclerView list of PelbedexWrapper items, where each row's layout and binding follow
 * its pelbedex's isAcquired flag. getItemViewType maps the flag to a ViewType value, getItemLayout
 * maps that value to a layout, and createViewHolder always builds a PelbedexViewHolder. On every
 * bind that holder reads the same flag again. It then hands the item to a new
 * AcquiredPelbedexViewHolder or OwnedPelbedexViewHolder wrapped around the same item view, so the
 * layout choice and the binding agree. The items and their mode come from BasePelbedexAdapter.
 */
package app.pelbedex;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexBackgroundView;

import app.display.DisplayUtils;
import app.galvanex.Pelbedex;
import app.galvanex.PelbedexMode;
import app.galvanex.PelbedexWrapper;
import app.user.PelbedexUser;
import app.util.AppHelper;
import app.ui.adapter2.BaseViewHolder;

import java.util.LinkedHashMap;

/**
 * Mixed list. A position uses acquired_pelbedex_layout when its pelbedex is acquired and pelbedex_layout
 * otherwise.
 */
public final class PelbedexAdapter extends BasePelbedexAdapter {

    @Override
    public final int getItemViewType(int position) {
        // A negative position never reaches the item list and falls back to the FAVORITE type,
        // value 1.
        if (position < 0) {
            return ViewType.FAVORITE.getValue();
        }
        // Example: an acquired item yields ACQUIRED, value 2; any other item yields FAVORITE,
        // value 1.
        return (((PelbedexWrapper) this.items.get(position)).pelbedex.isAcquired ? ViewType.ACQUIRED : ViewType.FAVORITE).getValue();
    }

    @Override
    public final int getItemLayout(int viewType) {
        // Value 1 (FAVORITE) selects pelbedex_layout, which OwnedPelbedexViewHolder binds, and
        // value 2 (ACQUIRED) selects acquired_pelbedex_layout; any other value returns
        // ViewType.NONE's value, -1.
        if (viewType == ViewType.FAVORITE.getValue()) {
            return R.layout.pelbedex_layout;
        }
        if (viewType == ViewType.ACQUIRED.getValue()) {
            return R.layout.acquired_pelbedex_layout;
        }
        return ViewType.NONE.getValue();
    }

    /**
     * One holder class serves both view types. The split by layout happens at bind time in
     * PelbedexViewHolder.
     */
    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        return new PelbedexViewHolder(view);
    }

    /**
     * Dispatching holder: it keeps no bound state of its own and only picks a binder for each
     * item.
     */
    public static class PelbedexViewHolder extends BaseViewHolder<PelbedexWrapper> {

        public PelbedexViewHolder(View view) {
            super(view);
            // view cache that is never stored
            new LinkedHashMap<>();
        }

        @Override
        public void onItemAssigned(PelbedexWrapper item) {
            // This flag must read the same as when getItemViewType ran for this position, since
            // the chosen binder looks up the views of the layout that the flag selected.
            if (item.pelbedex.isAcquired) {
                View itemView = this.itemView;
                // A new binder is built on every bind, so its constructor work, and in the owned
                // case its view cache, start fresh each time.
                new AcquiredPelbedexViewHolder(itemView).onItemAssigned(item);
            } else {
                View itemView2 = this.itemView;
                new OwnedPelbedexViewHolder(itemView2).onItemAssigned(item);
            }
        }
    }

    /**
     * Binds a pelbedex that is not acquired into pelbedex_layout, including its visibility, edit and
     * delete controls.
     */
    public static final class OwnedPelbedexViewHolder extends PelbedexViewHolder {
        /**
         * Maps a view id to the view found for it. It is filled by findCachedViewById and lives
         * only as long as this binder.
         */
        public final LinkedHashMap viewCache = new LinkedHashMap<>();
        /**
         * Each of these four fields holds what lh.d_2.b returns for a lambda that finds one view
         * by id in the item view; onItemAssigned reads them through getValue.
         */
        public final lh.i_2 authorImage;
        public final lh.i_2 authorText;
        public final lh.i_2 authorCompanyText;
        public final lh.i_2 pelbedexBackgroundView;

        public OwnedPelbedexViewHolder(View view) {
            super(view);
            this.authorImage = lh.d_2.b(() -> (ImageView) view.findViewById(R.id.authorImageView));
            this.authorText = lh.d_2.b(() -> (TextView) view.findViewById(R.id.pelbedexAuthorTextView));
            this.authorCompanyText = lh.d_2.b(() -> (TextView) view.findViewById(R.id.pelbedexAuthorCompanyTextView));
            this.pelbedexBackgroundView = lh.d_2.b(() -> (PelbedexBackgroundView) view.findViewById(R.id.contentContainer));
        }

        @Override
        public final void onItemAssigned(PelbedexWrapper item) {
            Pelbedex pelbedex = item.pelbedex;
            PelbedexUser owner = pelbedex.ownerPelbedexUser;
            ((PelbedexBackgroundView) this.pelbedexBackgroundView.getValue()).showContents(item.pelbedexMode, pelbedex.pelbedexContent);
            ImageView authorImageView = (ImageView) this.authorImage.getValue();
            String avatar = owner.avatar;
            String fullName = owner.fullName;
            // The last avatar argument is 0 here, whereas AcquiredPelbedexViewHolder passes a size
            // derived from 110 dp.
            AppHelper.showInitialsAvatar(authorImageView, avatar, fullName, 0);
            ((TextView) this.authorText.getValue()).setText(fullName);
            View companyView = (TextView) this.authorCompanyText.getValue();
            String company = owner.company;
            // company must be non-null because length() is called on it. An empty string hides the
            // line with GONE (8), and a non-empty one shows it (0).
            companyView.setVisibility(company.length() > 0 ? 0 : 8);
            ((TextView) this.authorCompanyText.getValue()).setText(company);
            // findCachedViewById returns null for an id missing from the layout.
            // notVisibleImageView, visibilityButton, editButton and deleteButton must therefore
            // exist in pelbedex_layout, or the calls on them fail.
            View notVisibleImageView = (ImageView) findCachedViewById(R.id.notVisibleImageView);
            // isVisible drives two views: the not-visible icon below and, further down, the
            // visibility button's selected state.
            boolean isVisible = pelbedex.isVisible;
            // Shown when the pelbedex is not visible, removed (GONE) when it is.
            notVisibleImageView.setVisibility(!isVisible ? 0 : 8);
            View root = this.itemView;
            View favoriteImageView = (ImageView) root.findViewById(R.id.favoriteImageView);
            boolean isFavorite = pelbedex.isFavorite;
            // A pelbedex that is not a favorite gets INVISIBLE (4) rather than GONE, as in the
            // acquired binders; a favorite shows the icon (0).
            favoriteImageView.setVisibility(!isFavorite ? 4 : 0);
            ((FrameLayout) root.findViewById(R.id.favoriteButton)).setSelected(isFavorite);
            ((FrameLayout) findCachedViewById(R.id.visibilityButton)).setSelected(isVisible);
            View editButton = (FrameLayout) findCachedViewById(R.id.editButton);
            // The edit and delete buttons are GONE (8) unless the pelbedex allows that action.
            editButton.setVisibility(pelbedex.canUpdate ? 0 : 8);
            View deleteButton = (FrameLayout) findCachedViewById(R.id.deleteButton);
            // Example: with canUpdate true and canDelete false, the edit button shows and the
            // delete button is GONE.
            deleteButton.setVisibility(!pelbedex.canDelete ? 8 : 0);
        }

        // Looks a view up in the item view once and keeps it in the cache.
        public final View findCachedViewById(int id) {
            LinkedHashMap map = this.viewCache;
            View view = (View) map.get(id);
            // Only hits are cached. A null result, from a missing id or a null itemView, is not
            // stored, so that id is searched again on the next call.
            if (view == null) {
                View root = this.itemView;
                if (root != null) {
                    view = root.findViewById(id);
                    if (view != null) {
                        map.put(id, view);
                        return view;
                    }
                }
                view = null;
            }
            return view;
        }
    }

    /**
     * Acquired counterpart of OwnedPelbedexViewHolder. It sets no visibility, edit or delete
     * controls, and adds the acquire button's selected state.
     */
    public static final class AcquiredPelbedexViewHolder extends PelbedexViewHolder {
        /**
         * Same lookup wrappers as OwnedPelbedexViewHolder but without its view cache; the favorite
         * and acquire views are found through itemView.findViewById on each bind.
         */
        public final lh.i_2 authorImage;
        public final lh.i_2 authorText;
        public final lh.i_2 pelbedexBackgroundView;
        public final lh.i_2 authorCompanyText;

        public AcquiredPelbedexViewHolder(View view) {
            super(view);
            // view cache that is never stored
            new LinkedHashMap<>();
            this.authorImage = lh.d_2.b(() -> (ImageView) view.findViewById(R.id.authorImageView));
            this.authorText = lh.d_2.b(() -> (TextView) view.findViewById(R.id.pelbedexAuthorTextView));
            this.pelbedexBackgroundView = lh.d_2.b(() -> (PelbedexBackgroundView) view.findViewById(R.id.contentContainer));
            this.authorCompanyText = lh.d_2.b(() -> (TextView) view.findViewById(R.id.pelbedexAuthorCompanyTextView));
        }

        @Override
        public final void onItemAssigned(PelbedexWrapper item) {
            PelbedexBackgroundView backgroundView = (PelbedexBackgroundView) this.pelbedexBackgroundView.getValue();
            PelbedexMode pelbedexMode = item.pelbedexMode;
            Pelbedex pelbedex = item.pelbedex;
            backgroundView.showContents(pelbedexMode, pelbedex.pelbedexContent);
            TextView authorTextView = (TextView) this.authorText.getValue();
            PelbedexUser owner = pelbedex.ownerPelbedexUser;
            authorTextView.setText(owner.fullName);
            View root = this.itemView;
            View favoriteImageView = (ImageView) root.findViewById(R.id.favoriteImageView);
            boolean isFavorite = pelbedex.isFavorite;
            // INVISIBLE (4) when not a favorite and VISIBLE (0) when it is; the favorite button's
            // selected state further down uses the same flag.
            favoriteImageView.setVisibility(!isFavorite ? 4 : 0);
            View companyView = (TextView) this.authorCompanyText.getValue();
            String company = owner.company;
            // Same non-null requirement on company as in the owned binder; an empty string hides
            // the line with GONE.
            companyView.setVisibility(company.length() > 0 ? 0 : 8);
            ((TextView) this.authorCompanyText.getValue()).setText(company);
            ImageView authorImageView = (ImageView) this.authorImage.getValue();
            Context context = root.getContext();
            // Instead of the owned binder's 0, the avatar call gets the value DisplayUtils.dpToPx
            // returns for 110 with this item view's context.
            int size = DisplayUtils.dpToPx(context, 110.0F);
            AppHelper.showInitialsAvatar(authorImageView, owner.avatar, owner.fullName, size);
            ((FrameLayout) root.findViewById(R.id.favoriteButton)).setSelected(isFavorite);
            ((FrameLayout) root.findViewById(R.id.acquireButton)).setSelected(pelbedex.isAcquired);
        }
    }
}

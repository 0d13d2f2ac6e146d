package app.pelbedex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexBackgroundView;

import app.galvanex.Pelbedex;
import app.galvanex.PelbedexWrapper;
import app.user.PelbedexUser;
import app.util.AppHelper;
import app.ui.adapter2.BaseViewHolder;

import java.util.LinkedHashMap;

/**
 * Single-layout adapter: every position uses acquired_pelbedex_layout, whatever the view type.
 */
public final class AcquiredPelbedexAdapter extends BasePelbedexAdapter {

    public static final class AcquiredPelbedexAdapterViewHolder extends BaseViewHolder {

        public AcquiredPelbedexAdapterViewHolder(View view) {
            super(view);
            // view cache that is never stored
            new LinkedHashMap<>();
        }

        /**
         * Items must be PelbedexWrapper instances. Every view is looked up again on each bind.
         */
        @Override
        public final void onItemAssigned(Object obj) {
            PelbedexWrapper pelbedexWrapper = (PelbedexWrapper) obj;
            Pelbedex pelbedex = pelbedexWrapper.pelbedex;
            PelbedexUser pelbedexUser = pelbedex.ownerPelbedexUser;
            View view = this.itemView;
            ((PelbedexBackgroundView) view.findViewById(R.id.contentContainer)).showContents(pelbedexWrapper.pelbedexMode, pelbedex.pelbedexContent);
            ((TextView) view.findViewById(R.id.pelbedexAuthorTextView)).setText(pelbedexUser.fullName);
            boolean isFavorite = pelbedex.isFavorite;
            View findViewById = view.findViewById(R.id.favoriteImageView);
            // 4 is View.INVISIBLE, so the favorite icon keeps its space when the pelbedex is not a
            // favorite.
            findViewById.setVisibility(isFavorite ? 0 : 4);
            String company = pelbedexUser.company;
            ((TextView) view.findViewById(R.id.pelbedexAuthorCompanyTextView)).setText(company);
            View findViewById2 = view.findViewById(R.id.pelbedexAuthorCompanyTextView);
            // 8 is View.GONE, so an empty company removes its row instead of leaving a blank gap.
            findViewById2.setVisibility(company.length() > 0 ? 0 : 8);
            ImageView imageView = (ImageView) view.findViewById(R.id.authorImageView);
            // Passes 0 as the last argument, whereas the acquired holder in PelbedexAdapter passes a
            // size from DisplayUtils.dpToPx.
            AppHelper.showInitialsAvatar(imageView, pelbedexUser.avatar, pelbedexUser.fullName, 0);
            ((FrameLayout) view.findViewById(R.id.favoriteButton)).setSelected(isFavorite);
            ((FrameLayout) view.findViewById(R.id.acquireButton)).setSelected(pelbedex.isAcquired);
        }
    }

    @Override
    public final int getItemLayout(int i) {
        return R.layout.acquired_pelbedex_layout;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view, int i) {
        return new AcquiredPelbedexAdapterViewHolder(view);
    }
}

/*
 * Binds rows of acquired items. Each FoundPelbedexWrapper's content is drawn through
 * PelbedexBackgroundView in the wrapper's current mode, next to the owner's name, company and
 * initials avatar and the item's favorite and acquired states. setMode writes one mode into every
 * wrapper and then has every row rebound, so onItemAssigned picks up the new mode on the next
 * bind.
 */
package app.pelbedex;

import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexBackgroundView;

import app.galvanex.FoundPelbedex;
import app.galvanex.FoundPelbedexWrapper;
import app.galvanex.PelbedexMode;
import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;
import app.user.PelbedexUser;
import app.util.AppHelper;

/**
 * Every item must be a FoundPelbedexWrapper; both setMode and the holder cast to it.
 */
public final class AcquiredPelbedexAdapter2 extends BaseListAdapter {

  @Override
  public final int getItemLayout(int viewType) { return R.layout.acquired_pelbedex_layout; }

  @Override
  public final BaseViewHolder createViewHolder(View itemView, int viewType) {
    return new AcquiredPelbedexViewHolder(itemView);
  }

  /**
   * The mode is stored on each wrapper, not on the adapter, so every item is updated before the
   * rebind below.
   */
  public final void setMode(PelbedexMode mode) {
    for (Object item : this.items) {
      ((FoundPelbedexWrapper) item).pelbedexMode = mode;
    }
    int size = this.items.size();
    // Covers positions 0 to size-1 with a null payload, so each visible row is fully rebound; with
    // no items the range is empty.
    notifyItemRangeChanged(0, size, null);
  }

  public static final class AcquiredPelbedexViewHolder extends BaseViewHolder {

    public AcquiredPelbedexViewHolder(View itemView) { super(itemView); }

    @Override
    public final void onItemAssigned(Object item) {
      // Any item that is not a FoundPelbedexWrapper fails this cast with ClassCastException.
      final FoundPelbedexWrapper pelbedexItem = (FoundPelbedexWrapper) item;
      final FoundPelbedex pelbedex = pelbedexItem.pelbedex;
      final PelbedexUser ownerUser = pelbedex.ownerPelbedexUser;

      ((PelbedexBackgroundView) itemView.findViewById(R.id.contentContainer))
        .showContents(pelbedexItem.pelbedexMode, pelbedex.pelbedexContent);
      ((TextView) itemView.findViewById(R.id.pelbedexAuthorTextView)).setText(ownerUser.fullName);
      // This icon and the favorite button's selected state below both read
      // isFavoriteForCurrentUser, so they always agree.
      itemView.findViewById(R.id.favoriteImageView).setVisibility(pelbedex.isFavoriteForCurrentUser ? View.VISIBLE : View.GONE);
      String company = ownerUser.company;
      ((TextView) itemView.findViewById(R.id.pelbedexAuthorCompanyTextView)).setText(company);
      // An empty company string sets the line to GONE, so it takes no space instead of leaving a
      // blank gap.
      itemView.findViewById(R.id.pelbedexAuthorCompanyTextView)
        .setVisibility(company.length() > 0 ? View.VISIBLE : View.GONE);
      AppHelper.showInitialsAvatar(itemView.findViewById(R.id.authorImageView),
        ownerUser.avatar, ownerUser.fullName, 0);
      itemView.findViewById(R.id.favoriteButton).setSelected(pelbedex.isFavoriteForCurrentUser);
      itemView.findViewById(R.id.acquireButton).setSelected(pelbedex.isAcquiredForCurrentUser);
    }
  }
}

/*
 * Binds rows of owned items. Each PelbedexWrapper's content goes into PelbedexBackgroundView in
 * the wrapper's mode, and then the owner's avatar, name and company are filled in. The item's
 * flags drive the rest: isVisible sets the hidden marker and the visibility button, isFavorite the
 * favorite icon and button, and canUpdate and canDelete show or hide the edit and delete buttons.
 */
package app.pelbedex;

import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexBackgroundView;

import app.galvanex.Pelbedex;
import app.galvanex.PelbedexWrapper;
import app.ui.adapter2.BaseViewHolder;
import app.user.PelbedexUser;
import app.util.AppHelper;

/**
 * Binds every item to R.layout.pelbedex_layout, whatever the view type.
 */
public final class PelbedexAdapter2 extends BasePelbedexAdapter {

  @Override
  public final int getItemLayout(int viewType) {
    return R.layout.pelbedex_layout;
  }

  @Override
  public final BaseViewHolder createViewHolder(View itemView, int viewType) {
    return new PelbedexViewHolder(itemView);
  }

  public static final class PelbedexViewHolder extends BaseViewHolder {

    public PelbedexViewHolder(View itemView) { super(itemView); }

    @Override
    public final void onItemAssigned(Object item) {
      // Items must be PelbedexWrapper instances; any other type fails this cast.
      final PelbedexWrapper pelbedexListItem = (PelbedexWrapper) item;
      final Pelbedex pelbedex = pelbedexListItem.pelbedex;
      final PelbedexUser user = pelbedex.ownerPelbedexUser;

      ((PelbedexBackgroundView) itemView.findViewById(R.id.contentContainer))
        .showContents(pelbedexListItem.pelbedexMode, pelbedex.pelbedexContent);
      AppHelper.showInitialsAvatar(itemView.findViewById(R.id.authorImageView),
        user.avatar, user.fullName, 0);
      ((TextView) itemView.findViewById(R.id.pelbedexAuthorTextView)).setText(user.fullName);
      final TextView companyTextView = itemView.findViewById(R.id.pelbedexAuthorCompanyTextView);
      String company = user.company;
      boolean hasCompany = company.length() > 0;
      // Visibility is set before the text, on the same view that is fetched again below; an empty
      // company hides the line.
      companyTextView.setVisibility(hasCompany ? View.VISIBLE : View.GONE);
      ((TextView) itemView.findViewById(R.id.pelbedexAuthorCompanyTextView)).setText(company);

      // Inverted: the marker shows only when isVisible is false, the opposite of the visibility
      // button's selected state set below.
      itemView.findViewById(R.id.notVisibleImageView).setVisibility(pelbedex.isVisible ? View.GONE : View.VISIBLE);
      itemView.findViewById(R.id.favoriteImageView).setVisibility(pelbedex.isFavorite ? View.VISIBLE : View.GONE);
      itemView.findViewById(R.id.favoriteButton).setSelected(pelbedex.isFavorite);
      itemView.findViewById(R.id.visibilityButton).setSelected(pelbedex.isVisible);
      itemView.findViewById(R.id.editButton).setVisibility(pelbedex.canUpdate ? View.VISIBLE : View.GONE);
      // Written as a negation, but it is the same as canDelete ? VISIBLE : GONE, the rule the edit
      // button uses.
      itemView.findViewById(R.id.deleteButton).setVisibility(!pelbedex.canDelete ? View.GONE : View.VISIBLE);
    }
  }
}

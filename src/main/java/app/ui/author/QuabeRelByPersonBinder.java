/*
 * Adapter for person search results, built on LoadMoreAdapter. Each row is bound from a
 * PelbedexUser with its avatar, name and company, and tapping the row's container sends that user
 * to clickListener through a PersonClickCallback. The layout that getLayoutResId returns is fixed
 * when the adapter is built.
 */
package app.ui.author;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravilix.genius.R;

import app.quaberel.byperson.SearchResultLambda;
import app.intent.ViewUtilsKt;
import app.ui.adapter.LoadMoreAdapter;
import app.user.PelbedexUser;
import app.util.AppHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import xh.Intrinsics;

/**
 * Binds PelbedexUser search results into the person layout. A row click reports that user to
 * clickListener.
 */
public final class QuabeRelByPersonBinder extends LoadMoreAdapter {
    public final Function1<PelbedexUser, Unit> clickListener;
    public final int layoutRes;

    @Override
    public final void bindItem(View view, Object obj) {
        // Every item must be a PelbedexUser, because any other type would fail this cast.
        PelbedexUser pelbedexUser = (PelbedexUser) obj;
        ImageView imageView = (ImageView) view.findViewById(R.id.authorImageView);
        Intrinsics.e("authorImageView", imageView);
        AppHelper.showInitialsAvatar(imageView, pelbedexUser.avatar, pelbedexUser.fullName, 0);
        ((TextView) view.findViewById(R.id.pelbedexAuthorTextView)).setText(pelbedexUser.fullName);
        ((TextView) view.findViewById(R.id.pelbedexAuthorCompanyTextView)).setText(pelbedexUser.company);
        View companyView = view.findViewById(R.id.pelbedexAuthorCompanyTextView);
        Intrinsics.e("pelbedexAuthorCompanyTextView", companyView);
        // The company text has already been set by this point. The view is then hidden with GONE
        // (8) when the company is empty and made VISIBLE (0) otherwise.
        companyView.setVisibility(pelbedexUser.company.length() > 0 ? 0 : 8);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.quabeRelByPersonLayout);
        Intrinsics.e("quabeRelByPersonLayout", constraintLayout);
        // The callback is rebuilt on every bind, so a recycled row reports the user it now
        // displays.
        ViewUtilsKt.setDebouncedClickListener(constraintLayout, new PersonClickCallback(this, pelbedexUser));
    }

    public QuabeRelByPersonBinder(SearchResultLambda searchResultLambda) {
        // The search-result lambda serves as the click listener and receives the tapped
        // PelbedexUser.
        this.clickListener = searchResultLambda;
        // Every row of this adapter uses this layout.
        this.layoutRes = R.layout.find_genius_by_person_layout;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }
}

/*
 * Adapter for the acquired-pelbedex list, built on LoadMoreAdapter. getLayoutResId supplies the
 * row layout, and bindItem fills each row from a PelbedexWrapper: its content in the wrapper's
 * current mode, the owner's name, company, favorite marker and avatar, plus a debounced click.
 * setMode writes a new mode onto every wrapper in the items list and then asks for all rows to be
 * redrawn, so the next bind passes that mode to showContents.
 */
package app.ui.author;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexBackgroundView;

import app.intent.ViewUtilsKt;
import app.galvanex.PelbedexMode;
import app.galvanex.PelbedexWrapper;
import app.ui.adapter.LoadMoreAdapter;
import app.util.AppHelper;

import belsarel.PelbedexClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import xh.Intrinsics;

/**
 * Binds PelbedexWrapper items into the acquired-pelbedex layout. Row clicks are reported to
 * clickListener with the bound wrapper.
 */
public final class PelbedexItemBinder extends LoadMoreAdapter {
    public final Function1<PelbedexWrapper, Unit> clickListener;
    public final int layoutRes;

    @Override
    public final void bindItem(View view, Object obj) {
        // The item must be a PelbedexWrapper, because an item of any other type would fail this
        // cast.
        PelbedexWrapper pelbedexWrapper = (PelbedexWrapper) obj;
        ((PelbedexBackgroundView) view.findViewById(R.id.contentContainer)).showContents(pelbedexWrapper.pelbedexMode, pelbedexWrapper.pelbedex.pelbedexContent);
        ((TextView) view.findViewById(R.id.pelbedexAuthorTextView)).setText(pelbedexWrapper.pelbedex.ownerPelbedexUser.fullName);
        View companyView = view.findViewById(R.id.pelbedexAuthorCompanyTextView);
        Intrinsics.e("pelbedexAuthorCompanyTextView", companyView);
        // An empty company name hides the view with GONE (8), so it takes no space. Otherwise the
        // view is VISIBLE (0).
        companyView.setVisibility(pelbedexWrapper.pelbedex.ownerPelbedexUser.company.length() > 0 ? 0 : 8);
        ((TextView) view.findViewById(R.id.pelbedexAuthorCompanyTextView)).setText(pelbedexWrapper.pelbedex.ownerPelbedexUser.company);
        View favoriteView = view.findViewById(R.id.favoriteImageView);
        Intrinsics.e("favoriteImageView", favoriteView);
        // isFavorite ^ true is the negation of isFavorite. A non-favorite hides the marker with
        // INVISIBLE (4), which keeps its space in the layout, while a favorite shows it.
        favoriteView.setVisibility(pelbedexWrapper.pelbedex.isFavorite ^ true ? 4 : 0);
        ((TextView) view.findViewById(R.id.pelbedexAuthorCompanyTextView)).setText(pelbedexWrapper.pelbedex.ownerPelbedexUser.company);
        ImageView imageView = (ImageView) view.findViewById(R.id.authorImageView);
        Intrinsics.e("authorImageView", imageView);
        AppHelper.showInitialsAvatar(imageView, pelbedexWrapper.pelbedex.ownerPelbedexUser.avatar, pelbedexWrapper.pelbedex.ownerPelbedexUser.fullName, 0);
        View constraintLayout = view.findViewById(R.id.foregroundContainer);
        Intrinsics.e("foregroundContainer", constraintLayout);
        // A new callback is created on every bind, so a recycled row reports the wrapper it shows
        // now and not the one it held before.
        ViewUtilsKt.setDebouncedClickListener(constraintLayout, new ItemClickCallback(this, pelbedexWrapper));
    }

    public final void setMode(PelbedexMode pelbedexMode) {
        Intrinsics.f("mode", pelbedexMode);
        // Only PelbedexWrapper entries get the new mode. Other item types in the list are left
        // untouched.
        ArrayList list = this.items;
        // Wrappers are first gathered into a separate list and only then updated.
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            boolean isWrapper = false;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof PelbedexWrapper) {
                isWrapper = true;
            }
            if (isWrapper) {
                arrayList.add(next);
            }
        }
        Iterator wrapperIterator = arrayList.iterator();
        while (wrapperIterator.hasNext()) {
            ((PelbedexWrapper) wrapperIterator.next()).pelbedexMode = pelbedexMode;
        }
        // The range covers the whole items list, including rows that are not wrappers, so every
        // row is rebound.
        notifyItemRangeChanged(0, list.size(), null);
    }

    public PelbedexItemBinder(PelbedexClickListener pelbedexClickListener) {
        this.clickListener = pelbedexClickListener;
        // The row layout is fixed at construction, and getLayoutResId returns it.
        this.layoutRes = R.layout.acquired_pelbedex_layout;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }
}

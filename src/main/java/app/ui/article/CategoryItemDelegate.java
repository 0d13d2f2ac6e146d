/*
 * Fills a category row from one CategoryItem with its title, image and product-count badge. It
 * also adds a debounced click that hands the item to the CategorySelectedListener given at
 * construction. The badge shows productCount only when it is positive and is set to GONE
 * otherwise.
 */
package app.ui.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravilix.genius.R;

import kotlin.jvm.functions.Function1;

import app.articles.categories.CategorySelectedListener;

import app.intent.ViewUtilsKt;

import app.model.list.CategoryItem;

import app.ui.adapter.LoadMoreAdapter;

import app.util.AppHelper;

import kotlin.Unit;

import xh.i_2;

public final class CategoryItemDelegate extends LoadMoreAdapter {

    public final Function1<CategoryItem, Unit> onItemClick;
    public final int layoutId = R.layout.genius_article_category_layout;

    public CategoryItemDelegate(CategorySelectedListener onItemClick) {
        // The listener is stored directly as a Function1<CategoryItem, Unit>, so
        // CategorySelectedListener must be that type.
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void bindItem(View view, Object item) {
        CategoryItem categoryItem = (CategoryItem) item;
        TextView articleCategoryTitle = (TextView) view.findViewById(R.id.articleCategoryTitle);
        articleCategoryTitle.setText(categoryItem.title);
        ImageView categoryImageView = (ImageView) view.findViewById(R.id.categoryImageView);
        i_2.e("categoryImageView", categoryImageView);
        AppHelper.loadImage$default(categoryImageView, categoryItem.imageUrl, 0, false, null, 54);
        int badgeCount = categoryItem.productCount;
        // Both branches set visibility, so a row view that is bound again cannot keep an earlier
        // item's badge. For example, binding a count of 3 and then a count of 0 hides the badge
        // instead of still showing 3.
        if (badgeCount > 0) {
            TextView badgeCountTextView = (TextView) view.findViewById(R.id.badgeCountTextView);
            badgeCountTextView.setVisibility(0);
            TextView badgeCountTextView2 = (TextView) view.findViewById(R.id.badgeCountTextView);
            badgeCountTextView2.setText(String.valueOf(badgeCount));
        } else {
            TextView badgeCountTextView3 = (TextView) view.findViewById(R.id.badgeCountTextView);
            badgeCountTextView3.setVisibility(8);
        }
        ConstraintLayout geniusArticleCategoryLayout = (ConstraintLayout) view.findViewById(R.id.geniusArticleCategoryLayout);
        i_2.e("geniusArticleCategoryLayout", geniusArticleCategoryLayout);
        // A fresh action per bind makes the click report the category this row is showing now.
        ViewUtilsKt.setDebouncedClickListener(geniusArticleCategoryLayout, new CategoryClickAction(this, categoryItem));
    }
}

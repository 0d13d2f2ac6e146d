/*
 * Turns a category item into a copy whose article count is one lower and never below zero, for use
 * as a one-argument function through the shared INSTANCE. The input item is left as it is: invoke
 * reads its ID, title and image, passes each to Intrinsics.checkNotNullParameter, and builds a
 * fresh CategoryItem from them.
 */
package article.category;

import app.function.Function1;

import app.model.CategoryItem;

import app.runtime.Intrinsics;
import app.runtime.Lambda;

public final class CategoryChanger extends Lambda implements Function1 {
    public static final CategoryChanger INSTANCE = new CategoryChanger();

    public CategoryChanger() {
        super(1);
    }

    public final Object invoke(Object obj) {
        CategoryItem categoryItem = (CategoryItem) obj;
        Intrinsics.checkNotNullParameter("$this$changeCategory", categoryItem);
        int countOfArticle = categoryItem.articleCount;

        // Only a positive count is decremented; zero or any negative count becomes 0, so 3 gives
        // 2, 0 gives 0 and -4 gives 0.
        if (countOfArticle > 0) {
            countOfArticle--;
        } else {
            countOfArticle = 0;
        }

        String categoryID = categoryItem.articleCategoryID;
        Intrinsics.checkNotNullParameter("articleCategoryID", categoryID);
        String categoryTile = categoryItem.articleCategoryTitle;
        Intrinsics.checkNotNullParameter("articleCategoryTitle", categoryTile);
        String categoryImage = categoryItem.articleCategoryImage;
        Intrinsics.checkNotNullParameter("articleCategoryImage", categoryImage);

        CategoryItem updatedCategory = new CategoryItem(categoryID, categoryTile, categoryImage, countOfArticle);
      return updatedCategory;
    }
}

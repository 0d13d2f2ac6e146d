/*
 * Zero-argument callback tied to one category item and its delegate. When run, it passes that item
 * to the delegate's onItemClick and returns Unit.
 */
package app.ui.article;

import app.function.ZeroArgFunction;

import app.model.list.CategoryItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CategoryClickAction extends Lambda implements ZeroArgFunction {

    @Override
    public final Object invoke3() {
        this.adapter.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }


    public final CategoryItemDelegate adapter;
    public final CategoryItem item;

    public CategoryClickAction(CategoryItemDelegate adapter, CategoryItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }
}

/*
 * Zero-argument callback tied to one article item and its delegate. When run, it passes that item
 * to the delegate's onItemClick and returns Unit.
 */
package app.ui.article;

import app.function.ZeroArgFunction;

import article.ArticleItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ArticleClickAction extends Lambda implements ZeroArgFunction {

    @Override
    public final Object invoke3() {
        this.adapter.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }


    public final ArticleItemDelegate adapter;
    public final ArticleItem item;

    public ArticleClickAction(ArticleItemDelegate adapter, ArticleItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }
}

/*
 * Sort orders for article lists, each tied to the fixed string code getType returns.
 */
package app.article.model;

public enum ArticleSortOrder {
    BY_DATE("1"),
    BY_POULARITY("2"),
    BY_CATEGORY("0");

    private final String type;

    ArticleSortOrder(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

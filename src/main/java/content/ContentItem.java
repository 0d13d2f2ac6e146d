package content;

import java.util.List;

/**
 * An expandable list group: a title and its child items, as OutCome (content and actions) and the
 * outcome adapter's SelectedGroupSync use it.
 */
public class ContentItem<T> {
    public final String title;
    public final List<T> children;

    public ContentItem(String title, List<T> children) {
        this.title = title;
        this.children = children;
    }

    public final int childCount() {
        return children == null ? 0 : children.size();
    }
}

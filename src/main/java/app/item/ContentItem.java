package app.item;

import android.os.Parcelable;

import app.diff.DiffOptions;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Base of a list item that carries an id (for example a group member's user id) and the options
 * used when a list of such items is diffed. T is the type of the item's child entries.
 */
public abstract class ContentItem<T extends Parcelable> extends ExpandableGroup<T> {
    public final String id;
    public final DiffOptions diffOptions;

    public ContentItem(String id, DiffOptions diffOptions, List<T> items) {
        super(id, items);
        this.id = id;
        this.diffOptions = diffOptions;
    }
}

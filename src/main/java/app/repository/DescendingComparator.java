/*
 * Orders Note objects by createDate, newest first, by passing the second argument's date before
 * the first to compareValues.
 */
package app.repository;

import model.note.Note;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Note) second).createDate, ((Note) first).createDate);
    }
}

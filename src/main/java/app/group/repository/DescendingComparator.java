/*
 * Casts both arguments to GroupItem and hands d0_2.o the second's creation date first, reversing
 * their order; other types throw ClassCastException.
 */
package app.group.repository;

import app.group.model.GroupItem;

import gi.d0_2;

import java.util.Comparator;

// Orders items by creation date, newest first
public final class DescendingComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return d0_2.o(((GroupItem) second).getCreationDate(), ((GroupItem) first).getCreationDate());
   }
}

// Stand-in for com.thoughtbot:expandablerecyclerview (not served by Maven Central): the click on a
// group row, by flat position.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    boolean onGroupClick(int flatPos);
}

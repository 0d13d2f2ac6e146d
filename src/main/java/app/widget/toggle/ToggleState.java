/*
 * The three positions of a tri-state toggle: on, mid and off.
 */
package app.widget.toggle;

public enum ToggleState {
    on,
    mid,
    off
}

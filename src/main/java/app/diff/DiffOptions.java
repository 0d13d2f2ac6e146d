package app.diff;

/**
 * How a list item is compared when a list is diffed. Items made with DEFAULT are compared by their
 * id first and then by equals.
 */
public enum DiffOptions {
    DEFAULT
}

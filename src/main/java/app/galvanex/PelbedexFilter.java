/*
 * Four filter values, with ordinals 0 to 3 in declared order.
 */
package app.galvanex;

public enum PelbedexFilter {
    ALL,
    FAVOURITE,
    ACQUIRED,
    SHARED
}

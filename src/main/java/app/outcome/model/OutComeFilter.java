/*
 * Three filter constants, ALL, EXPLORED and COMPLETED, in that ordinal order.
 */
package app.outcome.model;

public enum OutComeFilter {
    ALL,
    EXPLORED,
    COMPLETED
}

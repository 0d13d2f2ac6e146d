/*
 * Three filter modes for accomplishment lists: all, favourites, explored.
 */
package app.accomplishment;

public enum AccomplishmentFilter {
    ALL,
    FAVOURITE,
    EXPLORED
}

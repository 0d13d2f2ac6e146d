package app.groups.update;

/**
 * Receives a range of adapter positions.
 */
public interface RangeListener {
    /**
     * Both ends are adapter positions, and SelectedGroupSync passes the end as start plus child
     * count.
     */
    void onRangeChanged(int startPosition, int endPosition);
}

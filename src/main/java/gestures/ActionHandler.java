package gestures;

/**
 * A tap handler that MultiModeTouchListener drives: trigger runs on every release, and armed is
 * true only when the release follows the previous one within 300 ms.
 */
public abstract class ActionHandler {
    public long lastTapTime;
    public boolean armed;

    public abstract void trigger();
}

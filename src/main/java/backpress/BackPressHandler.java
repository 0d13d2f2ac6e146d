package backpress;

/**
 * A screen that handles the back button itself (GroupContainerFragment pops its child stack).
 * onBackPressed returns true when it consumed the press, false when the caller should handle it.
 */
public interface BackPressHandler extends mvp.BackPressHandler {
    boolean onBackPressed();

    // HomeActivity hands the back press to mvp.BackPressHandler's popBackStackIfAny.
    @Override
    default boolean popBackStackIfAny() {
        return onBackPressed();
    }
}

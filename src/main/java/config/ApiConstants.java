package config;

import koincontext.ContextHolder;

/**
 * App-wide constants. context is the started dependency context (set once by App.onCreate under
 * lock); lock guards it.
 */
public final class ApiConstants {
    public static final Object lock = new Object();

    public static ContextHolder context;
}

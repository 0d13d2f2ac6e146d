package config;

import koincontext.ContextHolder;

/**
 * App-wide constants. BASE_URL is the base URL of the public (no bearer) Retrofit, the same
 * setting as app.config.ApiConstants. context is the started dependency context (set once by
 * App.onCreate under lock); lock guards it.
 */
public final class ApiConstants {
    public static final String BASE_URL = app.config.ApiConstants.BASE_URL;

    public static final Object lock = new Object();

    public static ContextHolder context;

    private ApiConstants() {
    }
}

package config;

/**
 * The base URL of the public (no bearer) Retrofit, the same setting as app.config.ApiConstants.
 */
public final class ApiConstants {
    public static final String BASE_URL = app.config.ApiConstants.BASE_URL;

    /**
     * Guards the Koin context below, which App.onCreate registers once per process.
     */
    public static final Object lock = new Object();

    private ApiConstants() {
    }
}

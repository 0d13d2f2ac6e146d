package app.config;

/**
 * Base URLs of the backend. All of them come from one setting, the Java system property
 * "genius.backend" (a URL ending in "/"), so that runs and tests reach the backend on this machine.
 * The code holds no backend host, so without the setting the local backend is used.
 */
public final class ApiConstants {
    /**
     * Name of the system property that points the app at its backend.
     */
    public static final String BACKEND_PROPERTY = "genius.backend";

    public static final String LOCAL_BACKEND_URL = "http://127.0.0.1:18080/";

    /**
     * Site root: the public account calls and the "Genius every day" articles.
     */
    public static final String BASE_URL = backendUrl(LOCAL_BACKEND_URL);

    /**
     * The content services (user, pelbedex, accomplishments, outcomes, notes ...).
     */
    public static final String API_BASE_URL = BASE_URL;

    /**
     * The groups and surveys service.
     */
    public static final String GROUPS_BASE_URL = BASE_URL;

    private ApiConstants() {
    }

    /**
     * Returns the setting when it is given, else the code's own value. Retrofit needs a base URL
     * that ends in "/".
     */
    public static String backendUrl(String codeValue) {
        String url = System.getProperty(BACKEND_PROPERTY, codeValue);
        return url.endsWith("/") ? url : url + "/";
    }
}

package com.zenrevio.android;

/**
 * App-wide settings.
 */
public final class AppConfig {
    /**
     * Debug switch (HTTP body logging). Off unless the system property "app.debug" is "true".
     */
    public static final boolean DEBUG = Boolean.getBoolean("app.debug");

    /**
     * Base address of the API server, read once when the Retrofit client is built. Defaults to the
     * production address; the system property "app.server" (or an assignment before the first
     * request) points the app at another server, e.g. a local stand-in.
     */
    public static String SERVER_URL = System.getProperty("app.server", "https://api.shop.example/");

    /**
     * Key for the secure user preferences.
     */
    public static final String encryptKey = "kdl_user_data";

    private AppConfig() {
    }
}

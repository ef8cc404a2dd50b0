/*
 * Holds one process-wide token in a static field that BrabeVelSDK's login callback sets and
 * clears; it is null until then.
 */
package com.brabevel;

/** The session's access token: the "user_token" of the latest login, cleared when the account is switched. */
public class SessionStore {

    private static String accessToken;

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        SessionStore.accessToken = accessToken;
    }
}

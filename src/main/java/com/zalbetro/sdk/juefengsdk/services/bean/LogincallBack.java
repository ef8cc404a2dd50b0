/*
 * Holds the user id and token of a successful login or account switch; Gson writes them as
 * {"userId":…,"token":…}.
 */
package com.zalbetro.sdk.juefengsdk.services.bean;

public class LogincallBack {

    private final String userId;
    private final String token;

    public LogincallBack(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}

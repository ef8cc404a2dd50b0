/*
 * The login result a channel hands back: its token and user id, with setters that return this so
 * they chain.
 */
package com.juefengbase.bean;

public class ChannelLoginResult {

    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public ChannelLoginResult setToken(String token) {
        this.token = token;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public ChannelLoginResult setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}

/*
 * Receives the channel's login result, or notice that the account was switched.
 */
package com.brabevel.yysdk.callback;

public interface LoginCallBack {

    /** The channel's id, its sub-channel's id and the login data as JSON (mem_id, user_token). */
    void loginData(String channelId, String channelSonId, String data);

    void switchAccount();
}

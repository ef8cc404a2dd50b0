/*
 * Carries a login failure message, which only reflection such as Gson can read.
 */
package com.zalbetro.sdk.juefengsdk.services.bean;

public class LoginErrorMsg {

    private final String msg;

    public LoginErrorMsg(String msg) {
        this.msg = msg;
    }
}

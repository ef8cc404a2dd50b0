/*
 * Declares one no-argument notification, onPass, with no data or result.
 */
package com.brabevel.yysdk.callback;

public interface MethodPasserCallBack {

    void onPass();
}

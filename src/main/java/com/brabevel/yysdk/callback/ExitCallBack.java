/*
 * Declares the single callback the channel invokes when the game exits.
 */
package com.brabevel.yysdk.callback;

public interface ExitCallBack {

    void exit();
}

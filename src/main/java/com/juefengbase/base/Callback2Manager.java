/*
 * A channel reports each init, login, pay, logout, account switch and exit result through these
 * methods; JFSDK's implementation turns each into an SDKEventListener call.
 */
package com.juefengbase.base;

import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayResult;

/** How a channel hands its results back to the manager. */
public interface Callback2Manager {

    void onInitSuccess(String appId);

    void onInitFail(String msg);

    void onLoginSuccess(ChannelLoginResult result);

    void onLoginFail(String msg);

    void onPaySuccess(ChannelPayResult result);

    void onPayFailure(String code, String msg);

    void onLogout();

    void onSwitchAccount(ChannelLoginResult result);

    void onExit();
}

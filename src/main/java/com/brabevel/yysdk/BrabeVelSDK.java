/*
 * Gives the game one entry object that hands every MWChannels call, unchanged, to the ZalbeTroSDK
 * created with it. Login is the one call it wraps: it keeps the game's callback, stores the
 * user_token from the login JSON in SessionStore before the game hears of the login, and clears it
 * on an account switch. exitGame swaps a null callback for one that does nothing. The lifecycle
 * methods are meant to be called from the Activity's matching callbacks, as MainActivity does.
 */
package com.brabevel.yysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brabevel.SessionStore;
import com.brabevel.other.sdk.ZalbeTroSDK;
import com.brabevel.sdk.base.MWChannels;
import com.brabevel.sdk.base.ReportData;
import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.ExitCallBack;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/** The game's entry: each call goes to the channel plug-in. */
public class BrabeVelSDK implements MWChannels {

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * channel below.
     */
    private static final BrabeVelSDK BRABEVEL_SDK = new BrabeVelSDK();

    /**
     * The one target of every forwarded call, created together with this instance.
     */
    private final MWChannels channel = new ZalbeTroSDK();

    /** The game's login callback, as login last got it. */
    public LoginCallBack loginCallBack;

    public static BrabeVelSDK getInstance() {
        return BRABEVEL_SDK;
    }

    @Override
    public void onApplicationInit(Application context, String... data) {
        channel.onApplicationInit(context, data);
    }

    @Override
    public void init(Activity activity, boolean isTestBuild, ReportData reportData, String... data) {
        // isTestBuild, reportData and data reach the channel unchanged; MainActivity passes a null
        // reportData and no strings.
        channel.init(activity, isTestBuild, reportData, data);
    }

    @Override
    public void login(Activity activity, final LoginCallBack loginCallBack) {
        // Stored before the channel is asked to log in. The wrapper below calls the parameter and
        // not this field, so a later login that replaces the field doesn't change where an earlier
        // login reports.
        this.loginCallBack = loginCallBack;
        channel.login(activity, new LoginCallBack() {
            @Override
            public void loginData(String channelId, String channelSonId, String data) {
                try {
                    // For data {"mem_id":"7","user_token":"abc"} the stored token is "abc". If
                    // data isn't JSON or has no user_token, the JSONException is printed, the
                    // token keeps its previous value, and the game is still told of the login.
                    SessionStore.setAccessToken(new JSONObject(data).getString("user_token"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the token is stored, so the game's callback already finds the new
                // token in SessionStore.
                loginCallBack.loginData(channelId, channelSonId, data);
            }

            @Override
            public void switchAccount() {
                // Cleared before the game is told, so its switch handling never reads the previous
                // account's token.
                SessionStore.setAccessToken(null);
                loginCallBack.switchAccount();
            }
        });
    }

    @Override
    public void pay(String orderId, String paymentId, String extra,
                    String productId, String roleId, String roleName,
                    String gameServerId, String gameServerName,
                    int roleLevel, String VIP, UserDataBean userData, PayStatusCallBack payStatusCallback) {
        // Passed straight through: payStatusCallback is the game's own object and isn't wrapped
        // the way the login callback is.
        channel.pay(orderId, paymentId, extra, productId, roleId, roleName, gameServerId, gameServerName,
                roleLevel, VIP, userData, payStatusCallback);
    }

    @Override
    public void creatingRole(String roleId, String roleName, String serverId, String serverName, int roleLevel, String vipLevel) {
        channel.creatingRole(roleId, roleName, serverId, serverName, roleLevel, vipLevel);
    }

    @Override
    public void levelLog(String roleId, String roleName, String serverId, String serverName, int roleLevel) {
        channel.levelLog(roleId, roleName, serverId, serverName, roleLevel);
    }

    @Override
    public void loginRole(String roleId, String roleName, String serverId, String serverName, int roleLevel) {
        channel.loginRole(roleId, roleName, serverId, serverName, roleLevel);
    }

    @Override
    public void switchAccountLogin() {
        // Only forwarded; the token is cleared not here but when the wrapped login callback's
        // switchAccount runs.
        channel.switchAccountLogin();
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // The lifecycle calls below map one to one onto the channel; onReStart keeps the
        // interface's spelling.
        channel.onCreate(activity, savedInstanceState);
    }

    @Override
    public void onStart(Activity activity) {
        channel.onStart(activity);
    }

    @Override
    public void onReStart(Activity activity) {
        channel.onReStart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        channel.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        channel.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        channel.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        channel.onDestroy(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        channel.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        channel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        channel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        channel.onConfigurationChanged(newConfig);
    }

    /** The channel calls exit() on what it is given, so null (PopupDialog's close-game) becomes a callback that does nothing. */
    @Override
    public void exitGame(ExitCallBack exitCallBack) {
        channel.exitGame(exitCallBack != null ? exitCallBack : new ExitCallBack() {
            @Override
            public void exit() {
            }
        });
    }
}

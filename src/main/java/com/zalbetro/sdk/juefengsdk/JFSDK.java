/*
 * Sits between a plug-in and one channel. It copies the plug-in's order and role objects into the
 * channel's beans and forwards lifecycle calls, while an adapter built in the constructor turns
 * each Callback2Manager result into the matching SDKEventListener call. Only init sets the
 * listener, so init must run before the channel reports anything, or the adapter calls a null
 * listener. Init also gathers the app's manifest meta-data into the string map the channel is
 * initialised with. There is one instance, created eagerly, and its constructor logs the channel
 * name from ChannelImp's ChannelName annotation.
 */
package com.zalbetro.sdk.juefengsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.juefengbase.annotation.ChannelName;
import com.juefengbase.base.Callback2Manager;
import com.juefengbase.base.ChannelBaseProxy;
import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelPayResult;
import com.juefengbase.bean.ChannelRoleInfo;
import com.zalbetro.sdk.channel.ChannelImp;
import com.zalbetro.sdk.juefengsdk.interf.SDKEventListener;
import com.zalbetro.sdk.juefengsdk.services.bean.JfOrderInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.JfRoleInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.LoginErrorMsg;
import com.zalbetro.sdk.juefengsdk.services.bean.LogincallBack;
import com.zalbetro.sdk.juefengsdk.services.bean.PayFaildInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.PaySuccessInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives the one channel: hands the plug-in's calls to it in the channel's beans, and its results
 * back to the plug-in's SDKEventListener.
 */
public class JFSDK {

    private static final String TAG = "JFSDK";
    private static final JFSDK JF_SDK = new JFSDK();

    /**
     * The single channel that every call reaches, created with this instance.
     */
    private final ChannelBaseProxy channel = new ChannelImp();
    /**
     * Set by init and read by every adapter method; null until then.
     */
    private SDKEventListener listener;

    /**
     * Private, so the eager instance that getInstance returns is the only one.
     */
    private JFSDK() {
        // getAnnotation returns null when ChannelImp has no ChannelName, and then this line throws
        // while the instance is being created.
        Log.d(TAG, "channel = " + ChannelImp.class.getAnnotation(ChannelName.class).name());
        // Reads the listener field on each call rather than a copy, so results go to whatever
        // listener init last stored.
        channel.setCallback2Manager(new Callback2Manager() {
            @Override
            public void onInitSuccess(String appId) {
                // The channel's appId arrives as the listener's checkCode, with isLegal always
                // true.
                listener.onInitSuccess(appId, true);
            }

            @Override
            public void onInitFail(String msg) {
                listener.onInitFaild(msg);
            }

            @Override
            public void onLoginSuccess(ChannelLoginResult result) {
                // LogincallBack is given the user id first, then the token.
                listener.onLoginSuccess(new LogincallBack(result.getUserId(), result.getToken()));
            }

            @Override
            public void onLoginFail(String msg) {
                listener.onLoginFailed(new LoginErrorMsg(msg));
            }

            @Override
            public void onPaySuccess(ChannelPayResult result) {
                // Only the order id is passed on; the rest of ChannelPayResult stays behind.
                listener.onPaySuccessCallback(new PaySuccessInfo(result.getOrderId()));
            }

            @Override
            public void onPayFailure(String code, String msg) {
                listener.onPayFaildCallback(new PayFaildInfo(code, msg));
            }

            @Override
            public void onLogout() {
                listener.onLogoutLogin();
            }

            @Override
            public void onSwitchAccount(ChannelLoginResult result) {
                // Built the same way as a login success, from the user id and the token.
                listener.onSwitchAccountSuccess(new LogincallBack(result.getUserId(), result.getToken()));
            }

            @Override
            public void onExit() {
                // The channel's onExit carries nothing, so the listener gets null as checkCode.
                listener.onExit(null);
            }
        });
    }

    public static JFSDK getInstance() {
        return JF_SDK;
    }

    /** Inits the channel with the app's manifest meta-data as its parameters. */
    public void init(Activity activity, SDKEventListener listener) {
        // Stored before the channel's init, so results reported during init already reach this
        // listener.
        this.listener = listener;
        Map<String, String> map = new HashMap<>();
        try {
            // Without GET_META_DATA the returned metaData would be null.
            Bundle metaData = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares none, and the map then stays empty.
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Each value becomes a string through String.valueOf: an integer 100 becomes
                    // "100" and a boolean true becomes "true".
                    map.put(key, String.valueOf(metaData.get(key)));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only reached if the app's own package isn't found; the channel is still initialised,
            // with an empty map.
            e.printStackTrace();
        }
        channel.init(activity, map);
    }

    public void doLogin(Activity activity) {
        channel.doLogin(activity);
    }

    public void showPay(Activity activity, JfOrderInfo info) {
        // Fields are renamed on the way: serverId becomes serviceId, goodsDes goodDesc, price
        // money. goodsId, vip and remark have no getters and are not copied.
        channel.showPay(activity, new ChannelPayBean()
                .setCpOrderId(info.getCpOrderId())
                .setServiceId(info.getServerId())
                .setRoleId(info.getRoleId())
                .setGoodDesc(info.getGoodsDes())
                .setGoodName(info.getGoodsName())
                .setMoney(info.getPrice())
                .setRoleName(info.getRoleName())
                .setServiceName(info.getServerName())
                .setLevel(info.getLevel()));
    }

    public void syncInfo(JfRoleInfo info) {
        // If parseInt throws, syncInfo ends before the channel hears of the role.
        channel.syncInfo(new ChannelRoleInfo()
                .setAttack(info.getGameRolePower())
                .setRoleName(info.getRoleName())
                .setType(Integer.parseInt(info.getType()))
                .setLevel(info.getGameRoleLevel())
                .setRoleId(info.getRoleId())
                .setServiceId(info.getServerId())
                .setServiceName(info.getServerName()));
    }

    /** The channel's logout; it comes back as onLogoutLogin. */
    public void switchAccount(Activity activity) {
        channel.logoutLogin();
    }

    public void exitLogin(Activity activity) {
        channel.exitLogin(activity);
    }

    public void showFloatView(Activity activity) {
        channel.showFloatView(activity);
    }

    public void onCreate(Activity activity) {
        channel.onCreate(activity);
    }

    public void onStart(Activity activity) {
        channel.onStart(activity);
    }

    public void onRestart(Activity activity) {
        channel.onRestart(activity);
    }

    public void onResume(Activity activity) {
        channel.onResume(activity);
    }

    public void onPause(Activity activity) {
        channel.onPause(activity);
    }

    public void onStop(Activity activity) {
        channel.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        channel.onDestroy(activity);
    }

    /**
     * These pass the activity along with the framework's arguments, as ChannelBaseProxy's
     * signatures require.
     */
    public void onNewIntent(Activity activity, Intent intent) {
        channel.onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        channel.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        channel.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * Takes an Application rather than an Activity, matching the channel's signature.
     */
    public void onConfigurationChanged(Application application, Configuration newConfig) {
        channel.onConfigurationChanged(application, newConfig);
    }
}

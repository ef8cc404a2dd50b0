/*
 * Gives every channel hook a default that does nothing, so a subclass overrides only what it
 * supports and any other call passes silently. Subclasses report results through
 * mCallback2Manager, which has to be set before they report, and work with mActivity, which only
 * init sets. JFSDK sets the callback in its constructor and calls init from its own init.
 */
package com.juefengbase.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.google.gson.Gson;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelRoleInfo;

import java.util.Map;

/** The base of every channel: it keeps the activity from init; its hooks do nothing until a channel overrides them. */
public abstract class ChannelBaseProxy {

    /**
     * One Gson instance shared by each subclass for its JSON work.
     */
    protected final Gson mGson = new Gson();
    /**
     * Null until setCallback2Manager runs, so a subclass that reports before then throws
     * NullPointerException.
     */
    protected Callback2Manager mCallback2Manager;
    protected Activity mActivity;

    public void setCallback2Manager(Callback2Manager callback2Manager) {
        mCallback2Manager = callback2Manager;
    }

    /**
     * A subclass that overrides init must call super, or mActivity stays null.
     */
    public void init(Activity activity, Map<String, String> map) {
        mActivity = activity;
    }

    public void doLogin(Activity activity) {
    }

    public void syncInfo(ChannelRoleInfo roleInfo) {
    }

    public void showPay(Activity activity, ChannelPayBean channelPayBean) {
    }

    public void logoutLogin() {
    }

    public void exitLogin(Activity activity) {
    }

    public void showFloatView(Activity activity) {
    }

    public void removeFloatView() {
    }

    public void onCreate(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onConfigurationChanged(Application application, Configuration newConfig) {
    }

    public void onBackPressed(Activity activity) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }
}

/*
 * Splash screen that finishes itself once the base splash signals it has stopped.
 */
package com.zalbetro.sdk.channel;

import com.sum.wsdk.WanSplashActivity;

public class ChannelSplashActivity extends WanSplashActivity {
  @Override
  public void onSplashStop() {
    finish();
  }
}

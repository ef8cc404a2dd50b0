/*
 * Application subclass whose startup is left entirely to the Wsdk base application.
 */
package com.zalbetro.sdk.channel;

import com.sum.wsdk.WSdkApplication;

public class ChannelApplication extends WSdkApplication {


  @Override
  public void onCreate() {
    super.onCreate();
  }
}

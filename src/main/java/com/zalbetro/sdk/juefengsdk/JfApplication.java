package com.zalbetro.sdk.juefengsdk;

import com.zalbetro.sdk.channel.ChannelApplication;

/** The app's Application base: it runs the channel's, and so Wsdk's, application start-up. */
public class JfApplication extends ChannelApplication {}

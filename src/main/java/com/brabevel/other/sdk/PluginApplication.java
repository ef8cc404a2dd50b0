/*
 * An Application subclass that takes all its behaviour from JfApplication and adds nothing of its
 * own.
 */
package com.brabevel.other.sdk;

import com.zalbetro.sdk.juefengsdk.JfApplication;

public class PluginApplication extends JfApplication {}

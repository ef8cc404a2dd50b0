/*
 * A Dialog that makes the Activity it is built with its owner, so getOwnerActivity returns that
 * Activity.
 */
package com.brabevel;

import android.app.Activity;
import android.app.Dialog;

/** The SDK's dialogs: the Activity they are built for is their owner. */
public class BaseDialog extends Dialog {

    public BaseDialog(Activity activity, int theme) {
        super(activity, theme);
        setOwnerActivity(activity);
    }
}

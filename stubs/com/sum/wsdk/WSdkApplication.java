/* Stand-in for the Wsdk channel SDK's Application: its start-up only logs. */
package com.sum.wsdk;

import android.app.Application;
import android.util.Log;

public class WSdkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("WSDK", "WSdkApplication onCreate");
    }
}

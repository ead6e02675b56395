/*
 * Application subclass for the whole process; its onCreate does nothing beyond the platform's own
 * setup.
 */
package com.velrelor.superbassbooster.volumebooster.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static MyApplication instance;
    public Activity currentActivity;
    public static boolean needToShow;
    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();

    }


}

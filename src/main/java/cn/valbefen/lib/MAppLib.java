/*
 * Keeps the running Application in a static field set in onCreate, so getInstance returns null
 * before onCreate has run.
 */
package cn.valbefen.lib;

import android.app.Application;
import android.content.Context;

public class MAppLib extends Application {

    private static MAppLib sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    public static Context getInstance() {
        return sApplication;
    }

}

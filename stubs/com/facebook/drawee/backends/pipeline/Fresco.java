// Stands in for Fresco's com.facebook.drawee.backends.pipeline.Fresco (served as 2.6.0, but as 14
// AARs whose initialize loads native code): the app only initializes it and shows no Drawee view,
// so the stand-in records the application context and sets up nothing else.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public final class Fresco {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean hasBeenInitialized() {
        return sContext != null;
    }
}

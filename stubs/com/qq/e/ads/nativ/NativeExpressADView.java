// Stand-in for Tencent GDT NativeExpressADView: the view of a loaded native express ad. The
// stand-in never loads one.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NativeExpressADView extends FrameLayout {

    /** What the ad shows; pattern type 2 is a video. */
    public interface AdData {
        int getAdPatternType();
    }

    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract void render();
}

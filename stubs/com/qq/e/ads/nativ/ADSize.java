// Stand-in for Tencent GDT ADSize: requested size of a native express ad (not kept, as the
// stand-in never renders one).
package com.qq.e.ads.nativ;

public final class ADSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}

/*
 * Each of the five static methods reads one value from com.kwad.sdk.e.b.Mr(), wraps it in a new
 * c_2 and returns c_2.a(urlSafe). They differ only in the getter that supplies the value: Mg, Mf,
 * Mh, getOaid or getIccId.
 */
package com.velbeno.kuaishou.addfp.android.b;

public class d {
    public static String a(boolean urlSafe) {
        return new c_2(com.kwad.sdk.e.b.Mr().Mg()).a(urlSafe);
    }

    public static String b(boolean urlSafe) {
        return new c_2(com.kwad.sdk.e.b.Mr().Mf()).a(urlSafe);
    }

    public static String c(boolean urlSafe) {
        return new c_2(com.kwad.sdk.e.b.Mr().Mh()).a(urlSafe);
    }

    public static String d(boolean urlSafe) {
        return new c_2(com.kwad.sdk.e.b.Mr().getOaid()).a(urlSafe);
    }

    public static String e(boolean urlSafe) {
        return new c_2(com.kwad.sdk.e.b.Mr().getIccId()).a(urlSafe);
    }

}

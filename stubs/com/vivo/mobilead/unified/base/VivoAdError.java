// Stand-in for the vivo ad SDK VivoAdError: code and message of a failure.
package com.vivo.mobilead.unified.base;

public final class VivoAdError {

    /** Error code the stand-in reports: no ad to fill the position. */
    public static final int NO_AD = 40218;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg='" + msg + "'}";
    }
}

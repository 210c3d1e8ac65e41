// Stand-in for the Kuaishou ad SDK KsInitCallback: result of init and start.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}

// Stand-in for the Kuaishou ad SDK KsFeedAd: a loaded feed ad. The stand-in never loads one.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void render(AdRenderListener listener);

    View getFeedView(Context context);
}

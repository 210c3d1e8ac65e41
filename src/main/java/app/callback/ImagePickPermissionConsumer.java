/*
 * Receives the result of a permission request, as a Boolean, on the feedback screen. When the
 * permission is granted, it fills the shared MatisseOptions singleton with settings for picking
 * one image. It then starts MatisseActivity for a result with request code 23, from the launcher's
 * fragment if it holds one and otherwise from its activity. When the permission is denied, it
 * shows a toast saying permission is needed to upload images.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.valbefen.lib.R;

import com.weltario.water.activity.user.FeedbackActivity;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import engine.GlideImageEngine;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.util.Set;

import picker.PickerLauncher;
import matisse.config.MatisseOptions;
import matisse.config.StringValue;

import widget.ToastUtils;

public final class ImagePickPermissionConsumer implements Consumer {

    public final FeedbackActivity activity;

    public ImagePickPermissionConsumer(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast requires the upstream to emit a Boolean; true means the permission was granted.
        if ((Boolean) o) {
            Activity context = (Activity) this.activity.mContext;
            PickerLauncher launcher = new PickerLauncher(context);
            Set<MimeType> mimeTypes = MimeType.ofImage();
            // The options object is shared, so each field set here overwrites whatever an earlier
            // picker launch left there.
            MatisseOptions options = MatisseOptions.SingletonHolder.instance;
            Fragment fragment = null;
            // Cleared first and set again further down, once the file provider authority string is
            // read; imageEngine is likewise assigned twice with a new GlideImageEngine.
            options.captureStrategy = null;
            options.spanCount = 3;
            options.imageEngine = new GlideImageEngine();
            options.initialized = true;
            options.originalMaxSize = Integer.MAX_VALUE;
            options.showPreview = true;
            options.mimeTypes = mimeTypes;
            options.exclusiveMediaType = true;
            options.showSingleMediaType = true;
            // Together with exclusiveMediaType and showSingleMediaType, this limits the picker to
            // a single item of image MIME types.
            options.maxSelectable = 1;
            options.gridExpectedSize = 400;
            options.orientation = 1;
            options.thumbnailScale = 0.85F;
            options.themeId = R.style.Matisse_Zhihu;
            options.captureEnabled = true;
            options.captureStrategy = new StringValue(this.activity.getResources().getString(R.string.com_share_file_providers_authority));
            options.imageEngine = new GlideImageEngine();
            // The launcher was built from the activity's context; if it yields no activity,
            // nothing is started and no toast is shown.
            Activity host = launcher.getActivity();
            if (host != null) {
                Intent intent = new Intent(host, MatisseActivity.class);
                Reference fragmentReference = launcher.fragmentReference;
                if (fragmentReference != null) {
                    fragment = (Fragment) fragmentReference.get();
                }
                // start from the attached fragment if there is one, else from the activity
                if (fragment != null) {
                    // Both branches use the same request code 23, so the result arrives with one
                    // code whichever component started the picker.
                    fragment.startActivityForResult(intent, 23);
                } else {
                    host.startActivityForResult(intent, 23);
                }
            }
        } else {
            ToastUtils.showToast(this.activity.mContext, "需要权限才能上传图片哦！", false);
        }
    }
}

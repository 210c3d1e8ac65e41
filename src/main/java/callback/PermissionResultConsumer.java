package callback;

import android.provider.MediaStore;

import com.weltario.water.activity.medal.ShareMedalActivity;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/**
 * Storage permission answer on the medal poster: saves the poster to the gallery when granted.
 */
public final class PermissionResultConsumer implements Consumer<Boolean> {
    public final ShareMedalActivity activity;

    public PermissionResultConsumer(ShareMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (!granted) {
            ToastUtils.showToast(activity.mContext, "需要存储权限才能保存哦！", false);
            return;
        }
        String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.posterBitmap,
                "medal" + System.currentTimeMillis(), null);
        ToastUtils.showToast(activity.mContext, url != null ? "保存成功" : "保存失败", false);
    }
}

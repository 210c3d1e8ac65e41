/*
 * RxJava consumer for a Boolean grant result: it runs the supplied action when the result is true,
 * and otherwise shows a short toast.
 */
package listener;

import android.widget.Toast;

import com.weltario.water.diy.activity.DormeTroActivity;

import io.reactivex.functions.Consumer;

public final class StoragePermissionResultConsumer implements Consumer {
    public final DormeTroActivity activity;
    public final Runnable onGranted;

    public StoragePermissionResultConsumer(DormeTroActivity dormeTroActivity, Runnable runnable) {
        this.activity = dormeTroActivity;
        this.onGranted = runnable;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        DormeTroActivity activity = this.activity;
        int i = DormeTroActivity.DEFAULT_MODE;
        // The value must be a Boolean: another type throws ClassCastException and null throws
        // NullPointerException on unboxing, both out of accept.
        if ((Boolean) obj) {
            this.onGranted.run();
        } else {
            Toast.makeText(activity.mContext, "需要存储权限才能执行此操作", 0).show();
        }
    }
}

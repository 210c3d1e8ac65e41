/*
 * Shows a custom centered toast with an icon and a message, one at a time. showToast inflates
 * toast_base, picks the success or warning icon by the important flag, and shows the toast. It
 * then posts a task that clears the flag and cancels the toast after two seconds, and messages
 * arriving before then are dropped.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weltario.water.R;

/**
 * 自定义样式的 Toast 工具
 */
public final class ToastUtils {
    /**
     * Handler() binds to the looper of the thread that loads this class, so task runs on that
     * thread.
     */
    public static Handler handler = new Handler();
    public static Runnable task = new Runnable() {
        @Override
        public final void run() {
            isShowing = false;
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
        }
    };

    public static Toast toast;

    public static Boolean isShowing = false;

    public static void showToast(Context context, String msg, boolean important) {
        if (isShowing) return;

        // A Toast is created for each shown message and dropped once task cancels it.
        if (toast == null) {
            toast = new Toast(context);
        }

        //设置toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);

        //加载自定义视图
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.toast_base, null);

        ImageView toastImage = view.findViewById(R.id.toast_image);
        toastImage.setImageResource(important ? R.mipmap.toast_ic_success : R.mipmap.toast_ic_warm);

        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(msg);

        //设置显示的视图对象
        toast.setView(view);
        //显示toast
        toast.show();

        isShowing = true;
        handler.postDelayed(task, 2000);
    }
}

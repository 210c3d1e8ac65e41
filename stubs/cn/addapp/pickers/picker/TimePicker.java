// Stands in for android-pickers' cn.addapp.pickers.picker.TimePicker (not served): a dialog with
// the platform's 24-hour time wheel; "确定" hands the hour and minute, two digits each, to the listener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public class TimePicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    public final Activity activity;
    public String titleText;
    public int titleTextSize;
    public int submitTextColor;
    public int selectedTextColor;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public OnTimePickListener onTimePickListener;
    public AlertDialog dialog;
    public android.widget.TimePicker wheel;

    public TimePicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
    }

    /**
     * The color is only stored and the platform wheel built in show never receives it, whereas the
     * library applies it to the selected item.
     */
    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    /** The platform wheel draws its own separator; the labels are not shown. */
    public void setLabel(String hourLabel, String minuteLabel) {
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    public void show() {
        wheel = new android.widget.TimePicker(activity);
        wheel.setIs24HourView(true);
        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setPadding(32, 32, 32, 16);
        if (titleTextSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        }
        dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(title)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onTimePickListener != null) {
                            onTimePickListener.onTimePicked(String.format(Locale.US, "%02d", wheel.getHour()),
                                    String.format(Locale.US, "%02d", wheel.getMinute()));
                        }
                    }
                })
                .show();
        if (submitTextColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitTextColor);
        }
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

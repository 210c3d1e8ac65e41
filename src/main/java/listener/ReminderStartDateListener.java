package listener;

import android.content.DialogInterface;
import android.widget.DatePicker;

import com.weltario.water.diy.activity.DiyAddReminderActivity;

import java.util.Calendar;

/**
 * "确定" of the reminder's start date picker: moves the start to the chosen day, keeping its time.
 */
public final class ReminderStartDateListener implements DialogInterface.OnClickListener {
    public final DiyAddReminderActivity activity;
    public final DatePicker datePicker;

    public ReminderStartDateListener(DiyAddReminderActivity activity, DatePicker datePicker) {
        this.activity = activity;
        this.datePicker = datePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startTime.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        activity.updateTimeText();
    }
}

/*
 * Builds a fresh Calendar from the picker's date at 23:59:59 and stores it as the activity's end
 * time. It also flags that an end was chosen and shows the date as yyyy-MM-dd.
 */
package listener;

import android.content.DialogInterface;
import android.widget.DatePicker;

import com.weltario.water.diy.activity.DiyAddReminderActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * "确定" of the reminder's end date picker: the end is the last moment of the chosen day.
 */
public final class ReminderEndDateListener implements DialogInterface.OnClickListener {
    public final DiyAddReminderActivity activity;
    public final DatePicker datePicker;

    public ReminderEndDateListener(DiyAddReminderActivity activity, DatePicker datePicker) {
        this.activity = activity;
        this.datePicker = datePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Calendar end = Calendar.getInstance();
        // This six-argument set leaves MILLISECOND as getInstance filled it, so the end carries
        // the current instant's milliseconds rather than a fixed value.
        end.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 23, 59, 59);
        activity.endTime = end;
        activity.endTimeSelected = true;
        activity.tvEndTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(end.getTime()));
    }
}

/*
 * Copies the picker's year, month and day into the activity's shared calendar field, leaving its
 * hour and minute as they were. It then asks the activity to redraw its time text.
 */
package listener;

import android.content.DialogInterface;
import android.widget.DatePicker;

import com.weltario.water.diy.activity.DiyAddRecordActivity;

import java.util.Calendar;

/**
 * "确定" of the record date picker: moves the record's date to the chosen day, keeping its time.
 */
public final class DatePickerConfirmListener implements DialogInterface.OnClickListener {
    public final DiyAddRecordActivity activity;
    public final DatePicker datePicker;

    public DatePickerConfirmListener(DiyAddRecordActivity activity, DatePicker datePicker) {
        this.activity = activity;
        this.datePicker = datePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.calendar.set(Calendar.YEAR, datePicker.getYear());
        // getMonth is zero-based, the same as Calendar.MONTH, so the value is passed through
        // unchanged.
        activity.calendar.set(Calendar.MONTH, datePicker.getMonth());
        activity.calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        activity.updateTimeText();
    }
}

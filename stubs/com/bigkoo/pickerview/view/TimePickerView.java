// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog with a DatePicker (when year, month or day is picked) and/or a 24-hour TimePicker (when
 * hours or minutes are), starting at now. OK passes the chosen moment to onTimeSelect; fields
 * that are not picked keep the current date, and seconds are 0. Cancel closes without a call.
 */
public class TimePickerView {
    private final Context context;
    private final boolean[] type;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    private boolean has(int i) {
        return type != null && type.length > i && type[i];
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = null;
        TimePicker timePicker = null;
        if (has(0) || has(1) || has(2) || !(has(3) || has(4))) {
            datePicker = new DatePicker(context);
            datePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        }
        if (has(3) || has(4)) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(now.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(now.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        DatePicker date = datePicker;
        TimePicker time = timePicker;
        new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    if (date != null) {
                        c.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
                    }
                    if (time != null) {
                        c.set(Calendar.HOUR_OF_DAY, time.getHour());
                        c.set(Calendar.MINUTE, time.getMinute());
                    }
                    if (listener != null) {
                        listener.onTimeSelect(c.getTime(), content);
                    }
                })
                .show();
    }
}

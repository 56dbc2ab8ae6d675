package com.blogspot.lanrotec.fingerscannersource;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Sets the old lock screen's clock and date from the current time, 12- or 24-hour as the system is
 * set.
 */
class ClockUpdateRunnable implements Runnable {
    final OldLockerActivityOld activity;

    ClockUpdateRunnable(OldLockerActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Calendar now = Calendar.getInstance();
        int hour = activity.to12Hour(now.get(Calendar.HOUR_OF_DAY), DateFormat.is24HourFormat(activity));
        activity.clockView.setText(hour + ":" + activity.padTwoDigits(now.get(Calendar.MINUTE)));
        activity.dateView.setText(new SimpleDateFormat("E, MMMM d", Locale.US).format(now.getTime()));
    }
}

/*
 * Carries the start hour and minute chosen earlier into the date picker's callback, so that when a
 * date is set the page can open the end-time step with the start time, dialog and date together.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

final class DatePickerForwarder implements DatePickerDialog.OnDateSetListener {
    private final UserCenterPage owner;
    /**
     * Held from creation because the date dialog's callback supplies only the date, not the start
     * time.
     */
    private final int startHourOfDay;
    private final int startMinuteOfDay;

    private DatePickerForwarder(UserCenterPage owner, int startHourOfDay, int startMinuteOfDay) {
        this.owner = owner;
        this.startHourOfDay = startHourOfDay;
        this.startMinuteOfDay = startMinuteOfDay;
    }

    public static DatePickerDialog.OnDateSetListener create(UserCenterPage owner, int startHourOfDay, int startMinuteOfDay) {
        return new DatePickerForwarder(owner, startHourOfDay, startMinuteOfDay);
    }

    private static DatePickerDialog.OnDateSetListener createPrivate(UserCenterPage owner, int startHourOfDay, int startMinuteOfDay) {
        return new DatePickerForwarder(owner, startHourOfDay, startMinuteOfDay);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        owner.showEndTimePicker(startHourOfDay, startMinuteOfDay, view, year, month, day);
    }
}

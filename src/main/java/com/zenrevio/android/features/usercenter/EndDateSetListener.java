/*
 * Carries the end hour and minute, read when showEndDatePicker builds the date picker, across the
 * date step. Once a date is set, showEndTimePicker receives them with the chosen year, month and
 * day, so the time picker opens at the previous end time.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final UserCenterPage owner;
    private final int hour;
    private final int minute;

    private EndDateSetListener(UserCenterPage owner, int hour, int minute) {
        this.owner = owner;
        this.hour = hour;
        this.minute = minute;
    }

    public static DatePickerDialog.OnDateSetListener create(UserCenterPage owner, int hour, int minute) {
        return new EndDateSetListener(owner, hour, minute);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        owner.showEndTimePicker(hour, minute, view, year, monthOfYear, dayOfMonth);
    }
}

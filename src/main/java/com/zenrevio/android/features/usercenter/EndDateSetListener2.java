/*
 * Date-set listener for the end date. It carries the end hour and minute captured when the dialog
 * opened, so onEndDateSelected can open the time picker at those values.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

final class EndDateSetListener2 implements DatePickerDialog.OnDateSetListener {
    private final BusinessPushEditFragment owner;
    /**
     * Taken from endCalendar when the dialog is created; later changes to endCalendar do not alter
     * it.
     */
    private final int hour;
    private final int minute;

    private EndDateSetListener2(BusinessPushEditFragment owner, int hour, int minute) {
        this.owner = owner;
        this.hour = hour;
        this.minute = minute;
    }

    public static DatePickerDialog.OnDateSetListener create(BusinessPushEditFragment owner, int hour, int minute) {
        return new EndDateSetListener2(owner, hour, minute);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        owner.onEndDateSelected(hour, minute, dialog, year, monthOfYear, dayOfMonth);
    }
}

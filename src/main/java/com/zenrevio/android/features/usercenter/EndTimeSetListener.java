/*
 * Time-set listener for the end time. It passes the hour and minute on to onEndTimeSelected, where
 * they are rounded to the half hour and shown as the end time.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final BusinessPushEditFragment owner;

    private EndTimeSetListener(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static TimePickerDialog.OnTimeSetListener create(BusinessPushEditFragment owner) {
        return new EndTimeSetListener(owner);
    }

    @Override
    public void onTimeSet(RadialPickerLayout layout, int hourOfDay, int minute, int second) {
        owner.onEndTimeSelected(layout, hourOfDay, minute, second);
    }
}

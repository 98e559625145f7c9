/*
 * Time-set listener for the start time. It forwards to onStartTimeSelected, which rounds to the
 * half hour, clamps to the earliest allowed start and resets the end to seven days later.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

final class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final BusinessPushEditFragment owner;

    private StartTimeSetListener(BusinessPushEditFragment owner) {
        this.owner = owner;
    }

    public static TimePickerDialog.OnTimeSetListener create(BusinessPushEditFragment owner) {
        return new StartTimeSetListener(owner);
    }

    @Override
    public void onTimeSet(RadialPickerLayout layout, int hourOfDay, int minute, int second) {
        owner.onStartTimeSelected(layout, hourOfDay, minute, second);
    }
}

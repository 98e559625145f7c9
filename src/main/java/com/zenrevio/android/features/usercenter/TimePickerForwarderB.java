/*
 * Forwards the time chosen in a time picker dialog to the page's start-time handler, passing the
 * picker view, hour, minute and second through unchanged.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

final class TimePickerForwarderB implements TimePickerDialog.OnTimeSetListener {
    private final UserCenterPage owner;

    private TimePickerForwarderB(UserCenterPage owner) {
        this.owner = owner;
    }

    public static TimePickerDialog.OnTimeSetListener create(UserCenterPage owner) {
        return new TimePickerForwarderB(owner);
    }

    private static TimePickerDialog.OnTimeSetListener createPrivate(UserCenterPage owner) {
        return new TimePickerForwarderB(owner);
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int currentHour, int currentMinute, int second) {
        // Mirrors the end-time forwarder except that the result goes to the start-time handler, so
        // swapping the two forwarders would swap start and end.
        owner.onStartTimeSet(view, currentHour, currentMinute, second);
    }
}

/*
 * Forwards the time chosen in a time picker dialog to the page's end-time handler, passing the
 * picker view, hour, minute and second through unchanged.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

final class TimePickerForwarderA implements TimePickerDialog.OnTimeSetListener {
    private final UserCenterPage owner;

    private TimePickerForwarderA(UserCenterPage owner) {
        this.owner = owner;
    }

    public static TimePickerDialog.OnTimeSetListener create(UserCenterPage owner) {
        return new TimePickerForwarderA(owner);
    }

    private static TimePickerDialog.OnTimeSetListener createPrivate(UserCenterPage owner) {
        return new TimePickerForwarderA(owner);
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int currentHour, int currentMinute, int second) {
        // No time is kept here, so each selection the dialog reports reaches the page immediately
        // and the same instance can receive several selections.
        owner.onEndTimeSet(view, currentHour, currentMinute, second);
    }
}

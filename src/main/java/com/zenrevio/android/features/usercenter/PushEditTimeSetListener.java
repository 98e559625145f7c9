/*
 * Relays a time picked in the picker dialog to PushEditFragment.onStartTimeSet, passing the picker
 * layout, hour, minute and second unchanged.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

final class PushEditTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final PushEditFragment fragment;

    private PushEditTimeSetListener(PushEditFragment fragment) {
        this.fragment = fragment;
    }

    public static TimePickerDialog.OnTimeSetListener create(PushEditFragment fragment) {
        return new PushEditTimeSetListener(fragment);
    }

    private static TimePickerDialog.OnTimeSetListener createPrivate(PushEditFragment fragment) {
        return new PushEditTimeSetListener(fragment);
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        // Unlike the date listener, this one stores no extra values, so the fragment gets only
        // what the picker reports.
        this.fragment.onStartTimeSet(view, hourOfDay, minute, second);
    }
}

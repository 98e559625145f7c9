/*
 * Relays a date picked in the picker dialog to PushEditFragment.onStartDateSet, together with two
 * ints fixed when the listener was created, so one picker result can carry context chosen
 * beforehand.
 */
package com.zenrevio.android.features.usercenter;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

final class PushEditDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final PushEditFragment fragment;
    /**
     * Set once in create and passed first and second, in that order, on every date set.
     */
    private final int firstValue;
    private final int secondValue;

    private PushEditDateSetListener(PushEditFragment fragment, int firstValue, int secondValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static DatePickerDialog.OnDateSetListener create(PushEditFragment fragment, int firstValue, int secondValue) {
        return new PushEditDateSetListener(fragment, firstValue, secondValue);
    }

    private static DatePickerDialog.OnDateSetListener createPrivate(PushEditFragment fragment, int firstValue, int secondValue) {
        return new PushEditDateSetListener(fragment, firstValue, secondValue);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Year, month and day follow the two stored values unchanged.
        this.fragment.onStartDateSet(this.firstValue, this.secondValue, view, year, monthOfYear, dayOfMonth);
    }
}

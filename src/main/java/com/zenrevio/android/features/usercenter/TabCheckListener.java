/*
 * Forwards RadioGroup check changes to BusinessMessageFragment.onTabChecked, which moves the pager
 * to page 0 or 1 and switches the indicator images; any other id does nothing.
 */
package com.zenrevio.android.features.usercenter;

final class TabCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    private final BusinessMessageFragment owner;

    private TabCheckListener(BusinessMessageFragment owner) {
        this.owner = owner;
    }

    public static android.widget.RadioGroup.OnCheckedChangeListener create(BusinessMessageFragment owner) {
        return new TabCheckListener(owner);
    }

    @Override
    public void onCheckedChanged(android.widget.RadioGroup radioGroup, int i) {
        owner.onTabChecked(radioGroup, i);
    }
}

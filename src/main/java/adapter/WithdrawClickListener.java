/*
 * Click listener holding only a row position; it calls SingleChoiceAdapter.onCheckedChanged with
 * that position and the clicked view, and carries no address, unlike the address listeners.
 */
package adapter;

import android.view.View;

final class WithdrawClickListener implements View.OnClickListener {
    private final SingleChoiceAdapter holder;
    private final int position;

    private WithdrawClickListener(SingleChoiceAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public static View.OnClickListener create(SingleChoiceAdapter holder, int position) {
        return new WithdrawClickListener(holder, position);
    }

    @Override
    public void onClick(View view) {
        holder.onCheckedChanged(position, view);
    }
}

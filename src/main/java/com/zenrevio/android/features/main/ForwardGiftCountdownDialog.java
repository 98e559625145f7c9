/*
 * Shows an untitled dialog with a transparent window background that counts down a number of
 * seconds passed in through newInstance. onCreate reads the count from the arguments and, if it is
 * positive, subscribes to a countdown stream. Each emitted value goes through onTick to
 * updateTime, which writes it as hours:minutes:seconds into the text view bound in onCreateDialog.
 * onDestroy cancels the subscription, and the bound click listener dismisses the dialog.
 */
package com.zenrevio.android.features.main;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.databinding.DialogFragForwardingGiftCountdownBinding;
import rx.Subscription;
import app.kdl.util.CountdownHelper;
import app.kdl.util.ResourceUtils;

import com.zenrevio.android.R;

import java.util.Locale;

public class ForwardGiftCountdownDialog extends DialogFragment {

    /**
     * The count is stored under a key read from a string resource, and onCreate must read it back
     * through the same resource.
     */
    public static ForwardGiftCountdownDialog newInstance(int second) {
        ForwardGiftCountdownDialog dialog = new ForwardGiftCountdownDialog();

        Bundle args = new Bundle();
        args.putInt(ResourceUtils.getString(R.string.time), second);
        dialog.setArguments(args);
        return dialog;
    }

    private Dialog dialog;

    private TextView timeText;

    /**
     * Null when the count was zero or less, and again after onDestroy cancels it.
     */
    private Subscription countdownSubscription;
    private int remainingSeconds;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startCountdown(getArguments().getInt(getString(R.string.time)));
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // The null check covers the case where startCountdown never subscribed.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A null parent is used because setContentView gives the view its place in the dialog
        // window.
        DialogFragForwardingGiftCountdownBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.dialog_frag_forwarding_gift_countdown, null, false);

        timeText = binding.countdownText;

        binding.setClickListener(this::onDismissClick);


        dialog = new Dialog(getActivity());
        // Requested before setContentView, since window features can't be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        return dialog;
    }


    private void onDismissClick(View v) {
        dismiss();
    }

    public void updateTime(int second) {
        // Splits the seconds into hours, minutes and seconds. For example, 3725 gives 3725/3600 =
        // 1, 125/60 = 2 and 3725%60 = 5, shown as 01:02:05. A fixed locale keeps the digits the
        // same on any device.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600,
                second % 3600 / 60, second % 60);

        timeText.setText(getString(R.string.forward_gift_share_last_time, time));
    }


    private void startCountdown(int second) {

        if (second > 0) {
            countdownSubscription = CountdownHelper.countdown(second)
                    .subscribe(this::onTick);
        }

    }


    private void onTick(Integer time) {
        remainingSeconds = time;
        updateTime(remainingSeconds);
    }
}

package com.galnovel.fortune;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.galnovel.psychological.R;

/**
 * Shows the seconds left (what) of the splash ad's countdown, and enters the main screen at 0.
 */
class WelcomeHandler extends Handler {
    final FortuneWelcomeActivity activity;

    WelcomeHandler(FortuneWelcomeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        TextView countdownTV = (TextView) this.activity.findViewById(R.id.time);
        countdownTV.setText(String.format(this.activity.getResources().getString(R.string.fortune_welcomead_time),
                msg.what));
        if (msg.what <= 0) {
            this.activity.enterMain();
        }
    }
}

package com.galnovel.fortune;

import java.util.TimerTask;

/**
 * One second of the splash ad's countdown: tells the handler how many seconds are left.
 */
class CountdownTask extends TimerTask {
    final FortuneWelcomeActivity activity;

    CountdownTask(FortuneWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handler.sendEmptyMessage(this.activity.countdownSeconds--);
        if (this.activity.countdownSeconds < 0) {
            cancel();
        }
    }
}

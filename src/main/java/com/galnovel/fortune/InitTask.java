package com.galnovel.fortune;

/**
 * Runs the start-up work that may block, off the UI thread.
 */
class InitTask implements Runnable {
    final FortuneMainActivity activity;

    InitTask(FortuneMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.checkPicsUpdate();
    }
}

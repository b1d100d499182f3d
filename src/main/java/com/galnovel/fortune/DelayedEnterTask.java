/*
 * Runnable that moves the welcome activity on through enterMain when run.
 */
package com.galnovel.fortune;

class DelayedEnterTask implements Runnable {
    final FortuneWelcomeActivity activity;

    DelayedEnterTask(FortuneWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.enterMain();
    }
}

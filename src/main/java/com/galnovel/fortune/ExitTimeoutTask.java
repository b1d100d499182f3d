package com.galnovel.fortune;

/**
 * Disarms the exit guard once its time is up.
 */
class ExitTimeoutTask implements Runnable {
    final FortuneMainActivity.ExitGuard guard;

    ExitTimeoutTask(FortuneMainActivity.ExitGuard guard) {
        this.guard = guard;
    }

    @Override
    public void run() {
        this.guard.setExit(false);
    }
}

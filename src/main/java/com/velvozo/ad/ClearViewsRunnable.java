/*
 * Removes every child view from the AdView reached through the timer task, packaged as a Runnable
 * so it runs wherever it is posted.
 */
package com.velvozo.ad;

class ClearViewsRunnable implements Runnable{

    final AdView.timerTask timerTask;

    ClearViewsRunnable(AdView.timerTask timerTask) {

        this.timerTask = timerTask;
    }

    public void run () {
        timerTask.adView.removeAllViews();
    }
}

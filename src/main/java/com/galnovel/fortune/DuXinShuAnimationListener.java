package com.galnovel.fortune;

import android.view.animation.Animation;

import com.galnovel.psychological.R;

/**
 * The end of the sentence's animation applies the finished state: reading, and the button back on.
 */
class DuXinShuAnimationListener implements Animation.AnimationListener {
    final DuXinShuActivity activity;

    DuXinShuAnimationListener(DuXinShuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.isReading = true;
        this.activity.actionButton.setClickable(true);
        this.activity.actionButton.setText(R.string.zailaiyici);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

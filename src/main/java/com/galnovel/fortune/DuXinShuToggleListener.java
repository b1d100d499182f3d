/*
 * Toggles the reading screen between the list and a single sentence: a tap while not reading hides
 * the list and shows sentences[sentenceIndex], and a tap while reading resets the activity and
 * brings the list back.
 */
package com.galnovel.fortune;

import android.view.View;

import com.galnovel.psychological.R;

class DuXinShuToggleListener implements View.OnClickListener {

    final DuXinShuActivity activity;

    DuXinShuToggleListener(DuXinShuActivity duXinShuActivity) {
        this.activity = duXinShuActivity;
    }

    @Override
    public void onClick(View v) {
        if (!this.activity.isReading) {
            // The button stays unclickable while the sentence appears; with an animation,
            // isReading and the button are left as they are here, and without one the state flips
            // to reading at once.
            this.activity.actionButton.setClickable(false);
            this.activity.listView.setVisibility(View.GONE);
            this.activity.sentenceView.setVisibility(View.VISIBLE);
            this.activity.sentenceView.setText(this.activity.sentences[this.activity.sentenceIndex]);
            if (this.activity.animation != null) {
                this.activity.sentenceView.startAnimation(this.activity.animation);
            } else {
                this.activity.isReading = true;
                this.activity.actionButton.setClickable(true);
                this.activity.actionButton.setText(R.string.zailaiyici);
            }
        } else {
            this.activity.actionButton.setText(R.string.duxinkaishi);
            // isReading goes false before the list returns, so the next tap takes the showing
            // branch again.
            this.activity.isReading = false;
            this.activity.reset();
            this.activity.adapter.notifyDataSetChanged();
            this.activity.listView.setVisibility(View.VISIBLE);
            this.activity.sentenceView.setVisibility(View.GONE);
        }
    }
}

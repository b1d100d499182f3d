/*
 * Tracks the font seek bar: while dragging it maps progress to PublicUtils.wordSize and redraws
 * the sample text, and on release it also writes the size label into the settings row at position
 * and refreshes the list.
 */
package com.galnovel.fortune;

import android.widget.SeekBar;
import android.widget.TextView;

import com.galnovel.publicutils.PublicUtils;

class FontSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final int position;
    private final TextView sizeText;
    final SettingItemClickListener parent;

    FontSizeSeekBarListener(SettingItemClickListener listener, TextView textView, int position) {
        this.parent = listener;
        this.sizeText = textView;
        this.position = position;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as a percentage of wordSizeDIS above wordSizeMIN; e.g. with MIN 20 and
        // DIS 10, progress 50 gives 25 pixels.
        PublicUtils.wordSize = PublicUtils.wordSizeMIN + (progress / 100.0f) * PublicUtils.wordSizeDIS;
        this.parent.activity.updateFontSizeText(this.sizeText, progress);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Recomputes from the bar's final progress so the stored size and the row label match
        // where the thumb stopped.
        int progress = seekBar.getProgress();
        PublicUtils.wordSize = PublicUtils.wordSizeMIN + (progress / 100.0f) * PublicUtils.wordSizeDIS;
        this.parent.activity.updateFontSizeText(this.sizeText, progress);
        this.parent.activity.settingItems.get(this.position).put("tip2", (int) PublicUtils.wordSize + "像素");
        this.parent.activity.adapter.notifyDataSetChanged();
    }
}

/*
 * Lists the DuXinShu numbers, one row each, reading rows straight from the activity's
 * rowSentences. After reset fills that array, notifyDataSetChanged redraws the rows with the new
 * sentences.
 */
package com.galnovel.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovel.psychological.R;

/**
 * One row per number: the number and the sentence beside it.
 */
class DuXinShuAdapter extends BaseAdapter {
    final DuXinShuActivity activity;

    DuXinShuAdapter(DuXinShuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // rowSentences holds 100 entries, so the positions run 0 to 99 and each position is the
        // number shown on its row.
        return this.activity.rowSentences.length;
    }

    @Override
    public Object getItem(int position) {
        return this.activity.rowSentences[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false gives the row its layout parameters without attaching it;
            // the grid attaches the returned view itself.
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.fortune_duxin_listitem, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.zifu_shu)).setText(String.valueOf(position));
        ((TextView) convertView.findViewById(R.id.zifu)).setText(this.activity.rowSentences[position]);
        // A recycled convertView skips inflation, but both texts are still set, so it never shows
        // an earlier row.
        return convertView;
    }
}

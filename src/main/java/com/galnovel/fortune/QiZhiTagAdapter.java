/*
 * Shows every QiZhi tag as a clickable cell, reading the activity's tags and its chosen items
 * list. A chosen tag is purple with white text; any other is grey with dark text. Clicks reach the
 * activity through the holder's listener.
 */
package com.galnovel.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovel.psychological.R;

/**
 * The tags; a chosen one is shown filled.
 */
class QiZhiTagAdapter extends BaseAdapter {
    final QiZhiActivity activity;

    QiZhiTagAdapter(QiZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.activity.tags.length;
    }

    @Override
    public Object getItem(int position) {
        return this.activity.tags[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QiZhiActivity.TagHolder holder;
        // Each new cell gets its holder and one click listener here. A recycled cell keeps both,
        // so listeners are never stacked.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.fortune_qizhitimu_list_item, parent, false);
            holder = new QiZhiActivity.TagHolder(this.activity);
            holder.textView = (TextView) convertView.findViewById(R.id.textview);
            holder.textView.setOnClickListener(new QiZhiTagClickListener(holder));
            convertView.setTag(holder);
        } else {
            holder = (QiZhiActivity.TagHolder) convertView.getTag();
        }
        String tag = this.activity.tags[position];
        // items is a list, so this is a linear scan of the chosen tags for every row drawn.
        boolean chosen = this.activity.items.contains(tag);
        holder.textView.setText(tag);
        // The shown tag is stored on the view under R.id.tag_one, so after recycling the cell
        // carries the tag of its current position.
        holder.textView.setTag(R.id.tag_one, tag);
        // Both colours are set on every bind; otherwise a recycled cell could keep the chosen look
        // of another tag.
        holder.textView.setBackgroundColor(chosen ? 0xff7e57c2 : 0xffe0e0e0);
        holder.textView.setTextColor(chosen ? 0xffffffff : 0xff333333);
        return convertView;
    }
}

/*
 * Forwards a tag tap to the activity with the String stored on the clicked view under tag_one; any
 * other tag type there throws ClassCastException.
 */
package com.galnovel.fortune;

import android.view.View;

import org.cocos2dx.lib.R;

class QiZhiTagClickListener implements View.OnClickListener {
    final QiZhiActivity.TagHolder holder;

    QiZhiTagClickListener(QiZhiActivity.TagHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.activity.onTagClick((String) v.getTag(R.id.tag_one));
    }
}

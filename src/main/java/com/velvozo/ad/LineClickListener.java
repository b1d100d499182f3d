/*
 * On a tap, reports the ad action for the item, then sends its actionText as plain text to the
 * chat picker of the LINE app, started from the ad view's context.
 */
package com.velvozo.ad;

import android.content.Intent;
import android.view.View;

class LineClickListener implements View.OnClickListener {

    final WebServiceDO.ItemDO item;
    final AdView adView;

    LineClickListener(final AdView adView, WebServiceDO.ItemDO item) {
        this.adView = adView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The action report goes out before the intent starts and the user leaves the app.
        adView.feebackAction(item.impTarck, item.bannerCode);
        // actionText is sent as a message through LINE's chat picker.
        Intent lineIntent = new Intent(Intent.ACTION_SEND);
        // setClassName targets that one activity in the LINE package instead of showing the system
        // chooser.
        lineIntent.setClassName("jp.naver.line.android",
                "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        lineIntent.setType("text/plain");
        lineIntent.putExtra(Intent.EXTRA_TEXT, item.actionText);
        adView.getContext().startActivity(lineIntent);
    }
}

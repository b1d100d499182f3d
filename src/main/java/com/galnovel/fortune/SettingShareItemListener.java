/*
 * Handles the share list on the settings screen: row 0 opens the app market page via PublicUtils,
 * and row 1 sends a plain text share through the system chooser.
 */
package com.galnovel.fortune;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galnovel.psychological.R;
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;

class SettingShareItemListener implements AdapterView.OnItemClickListener {
    final SettingActivity activity;

    SettingShareItemListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                PublicUtils.gotoMarketAction(this.activity);
                return;
            case 1:
                // The action and extra strings are the literal values of Intent.ACTION_SEND,
                // EXTRA_SUBJECT and EXTRA_TEXT.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                StringBuffer content = new StringBuffer();
                // The text is the share blurb followed by a link on HttpUtils.sDomainName with a
                // fixed app type, read at click time, so it follows whatever domain is set then.
                content.append(this.activity.getResources().getString(R.string.fengxiangcontent_share)).append("http://").append(HttpUtils.sDomainName).append("/index.php?main_page=appsharejumper&apptype=").append("fortunegp");
                intent.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.fengxiangtitle));
                intent.putExtra("android.intent.extra.TEXT", content.toString());
                // The chooser lets the user pick the target app and uses the activity title as its
                // heading.
                this.activity.startActivity(Intent.createChooser(intent, this.activity.getTitle()));
                return;
            default:
                return;
        }
    }
}

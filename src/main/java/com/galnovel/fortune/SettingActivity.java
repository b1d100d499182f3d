/*
 * Builds the settings screen from static state in PublicUtils and PusherUtils. It keeps the rows
 * in settingItems, which the item listeners update in place before calling
 * adapter.notifyDataSetChanged. Clearing pictures runs on a worker thread. Before that thread
 * starts, clearPics sets up the dialog, progress fields and max, and both sides report through
 * clearHandler.
 */
package com.galnovel.fortune;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galnovel.fortune.util.DataUtils;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.pusher.PusherUtils;

/**
 * Settings: rows 0 font size, 1 language, 2 push mode, 3 day/night, 4 clear pictures, 5 daily fortune push,
 * each showing its current value under "tip2"; a share list; a finish button.
 */
public class SettingActivity extends Activity {
    /**
     * One map per row, with "tip1" as the title and "tip2" as the value. A row's index is its list
     * position, so the listeners update a row by that number.
     */
    final List<Map<String, Object>> settingItems = new ArrayList<Map<String, Object>>();
    SimpleAdapter adapter;
    TextView countText;
    /**
     * progress and total belong to the current clearing run; clearPics resets them before each
     * run.
     */
    int progress;
    int total;
    ProgressBar progressBar;
    Dialog clearDialog;
    /**
     * Created with the activity, so ClearPicsTask and clearPics post to the same handler.
     */
    private final Handler clearHandler = new ClearPicsHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before content is set, so this call has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fortune_setting);
        int[] titles = { R.string.setting_item_ziti, R.string.setting_item_yuyan, R.string.setting_item_tuisong,
                R.string.setting_item_yuedu, R.string.setting_item_qingchu, R.string.setting_item_yunshi };
        // Must line up with titles index by index. Row 4, clearing pictures, has no value to show.
        String[] tips = { (int) PublicUtils.wordSize + "像素", getString(yuYanTip()), getString(tuiSongTip()),
                getString(PublicUtils.sReadMode == 1 ? R.string.read_night_mode : R.string.read_day_mode), "",
                getString(PusherUtils.YUNSHI_TUISONG ? R.string.setting_yunshi_open : R.string.setting_yunshi_close) };
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("tip1", getString(titles[i]));
            item.put("tip2", tips[i]);
            settingItems.add(item);
        }
        // SimpleAdapter binds each row map's "tip1" and "tip2" keys to the views tip1 and tip2 in
        // the item layout.
        adapter = new SimpleAdapter(this, settingItems, R.layout.fortune_setting_item, new String[] { "tip1",
                "tip2" }, new int[] { R.id.tip1, R.id.tip2 });
        ListView list = (ListView) findViewById(R.id.list1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new SettingItemClickListener(this));
        ListView shareList = (ListView) findViewById(R.id.list2);
        shareList.setAdapter(new ArrayAdapter<String>(this, R.layout.setting_item, R.id.tip1, new String[] {
                getString(R.string.setting_share_pingfen), getString(R.string.setting_share_fenxiang) }));
        shareList.setOnItemClickListener(new SettingShareItemListener(this));
        findViewById(R.id.save).setOnClickListener(new SettingFinishListener(this));
        // Runs after the lists are bound, so the background matches the current read mode when the
        // screen opens.
        refreshSettings();
    }

    /**
     * Maps YUYAN_SHOUDONG to a label: 1 gives simplified, 0 gives traditional, and any other value
     * gives automatic, for example 2 or -1.
     */
    static int yuYanTip() {
        if (PublicUtils.YUYAN_SHOUDONG == 1) {
            return R.string.setting_yuyan_jianti;
        }
        return PublicUtils.YUYAN_SHOUDONG == 0 ? R.string.setting_yuyan_fanti : R.string.setting_yuyan_auto;
    }

    /**
     * PusherUtils.sTuiSong runs from 1 to 5 and picks tips[sTuiSong - 1]; for example, 5 gives the
     * closed label. Values outside 1 to 5 throw ArrayIndexOutOfBoundsException.
     */
    static int tuiSongTip() {
        int[] tips = { org.cocos2dx.lib.R.string.fotune_tuisong_open, org.cocos2dx.lib.R.string.fotune_tuisong_nodis_tip,
                org.cocos2dx.lib.R.string.fotune_tuisong_mute, org.cocos2dx.lib.R.string.fotune_tuisong_vibrate,
                org.cocos2dx.lib.R.string.fotune_tuisong_close };
        return tips[PusherUtils.sTuiSong - 1];
    }

    final void switchToNightMode() {
        findViewById(R.id.scrollview).setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
    }

    final void switchToDayMode() {
        findViewById(R.id.scrollview).setBackgroundColor(Color.rgb(0xf2, 0xf2, 0xf2));
    }

    /**
     * Shows and keeps the read mode.
     */
    final void refreshSettings() {
        if (PublicUtils.sReadMode == 1) {
            switchToDayMode();
        } else {
            switchToNightMode();
        }
        // The mode is written synchronously under "readmodekey" each time the background is set.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("readmodekey", PublicUtils.sReadMode).commit();
    }

    /**
     * Deletes the cached pictures on a thread, step by step through ClearPicsHandler.
     */
    final void clearPics() {
        // listFiles returns null when the path isn't a readable directory, so the check covers a
        // missing folder as well as an empty one.
        File[] files = new File(PublicUtils.getFilePath(this, DataUtils.PICS_DIR)).listFiles();
        if (files == null || files.length == 0) {
            // With nothing to delete, message 3 is sent and no dialog or thread is created.
            clearHandler.sendEmptyMessage(3);
            return;
        }
        clearDialog = new Dialog(this, org.cocos2dx.lib.R.style.public_dialog_style);
        clearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        clearDialog.setContentView(R.layout.fortune_clearpics);
        countText = (TextView) clearDialog.findViewById(R.id.jindu);
        progressBar = (ProgressBar) clearDialog.findViewById(R.id.progress);
        progress = 0;
        total = files.length;
        // The bar's maximum is the file count, matching the one message 0 that ClearPicsTask sends
        // per file.
        progressBar.setMax(total);
        // Sent before the thread starts, so message 2 is queued ahead of every message from the
        // task.
        clearHandler.sendEmptyMessage(2);
        new Thread(new ClearPicsTask(files, clearHandler)).start();
    }

    /**
     * Flips the daily fortune push, stores it under "yunshi_tuisong_key" and relabels the row at
     * position. The row index comes from the caller.
     */
    final void toggleYunShi(int position) {
        PusherUtils.YUNSHI_TUISONG = !PusherUtils.YUNSHI_TUISONG;
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("yunshi_tuisong_key", PusherUtils.YUNSHI_TUISONG).commit();
        settingItems.get(position).put("tip2",
                getString(PusherUtils.YUNSHI_TUISONG ? R.string.setting_yunshi_open : R.string.setting_yunshi_close));
        adapter.notifyDataSetChanged();
    }

    final void updateFontSizeText(TextView sizeText, int seekProgress) {
        // Shows the sample text at PublicUtils.wordSize in raw pixels; the label gets the whole
        // number, for example 18.5 is shown as "(18)".
        sizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, PublicUtils.wordSize);
        sizeText.setText(getString(R.string.xing) + "(" + (int) PublicUtils.wordSize + ")");
    }

    final void applyFontSize() {
        // Only stores the value already in PublicUtils.wordSize, so that field must hold the
        // chosen size first.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat("wordsize_key", PublicUtils.wordSize).commit();
    }
}

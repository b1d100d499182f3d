package com.galnovel.fortune;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galnovel.psychological.R;

/**
 * 气质测试: the user picks the tags that describe them; the temperament type with the most chosen tags is the
 * result. The tags (qizhi_biaoqian) come type by type, in the order of qizhi_leixing, the same number each.
 */
public class QiZhiActivity extends Activity {
    /** The chosen tags. */
    final List<String> items = new ArrayList<String>();
    String[] tags;
    private String[] leixing;
    private String[] jieguo;
    private QiZhiTagAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fortune_qizhi);
        tags = getResources().getStringArray(R.array.qizhi_biaoqian);
        leixing = getResources().getStringArray(R.array.qizhi_leixing);
        jieguo = getResources().getStringArray(R.array.qizhi_jieguo);
        adapter = new QiZhiTagAdapter(this);
        ((GridView) findViewById(R.id.listview)).setAdapter(adapter);
        findViewById(R.id.tijiaotextview).setOnClickListener(new QiZhiSubmitListener(this));
    }

    /**
     * Chooses the tag, or drops it when already chosen.
     */
    final void onTagClick(String tag) {
        if (!items.remove(tag)) {
            items.add(tag);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the type that most chosen tags belong to (the first such type on a tie).
     */
    final void submitQiZhi() {
        int perType = tags.length / leixing.length;
        int[] counts = new int[leixing.length];
        for (String item : items) {
            counts[Arrays.asList(tags).indexOf(item) / perType]++;
        }
        int best = 0;
        for (int i = 1; i < counts.length; i++) {
            if (counts[i] > counts[best]) {
                best = i;
            }
        }
        ((TextView) findViewById(R.id.textview_title)).setText(leixing[best]);
        ((TextView) findViewById(R.id.textview_content)).setText(jieguo[best]);
        findViewById(R.id.jieguo_layout).setVisibility(View.VISIBLE);
    }

    /** One tag's view, with the activity its click reports to. */
    static class TagHolder {
        final QiZhiActivity activity;
        TextView textView;

        TagHolder(QiZhiActivity activity) {
            this.activity = activity;
        }
    }
}

package com.galnovel.fortune;

import java.util.Random;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.galnovel.psychological.R;

/**
 * 读心术: the numbers 0 to 99, each beside a sentence. Every multiple of 9 shares sentences[sentenceIndex], so a
 * two-digit number less its two digits always lands on it; the action button then shows that sentence.
 */
public class DuXinShuActivity extends Activity {
    boolean isReading = false;
    Button actionButton;
    GridView listView;
    TextView sentenceView;
    String[] sentences;
    int sentenceIndex = 0;
    Animation animation;
    DuXinShuAdapter adapter;
    /** The sentence beside each number. */
    final String[] rowSentences = new String[100];
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fortune_duxinshu);
        sentences = getResources().getStringArray(R.array.duxin_juzi);
        actionButton = (Button) findViewById(R.id.wanfa);
        listView = (GridView) findViewById(R.id.zifu_grid);
        sentenceView = (TextView) findViewById(R.id.jieguo);
        animation = AnimationUtils.loadAnimation(this, R.anim.duxin_fade);
        animation.setAnimationListener(new DuXinShuAnimationListener(this));
        reset();
        adapter = new DuXinShuAdapter(this);
        listView.setAdapter(adapter);
        actionButton.setOnClickListener(new DuXinShuToggleListener(this));
    }

    /**
     * Deals anew: a new sentence for the multiples of 9, random ones beside the other numbers.
     */
    final void reset() {
        sentenceIndex = random.nextInt(sentences.length);
        for (int i = 0; i < rowSentences.length; i++) {
            rowSentences[i] = i % 9 == 0 ? sentences[sentenceIndex] : sentences[random.nextInt(sentences.length)];
        }
    }
}

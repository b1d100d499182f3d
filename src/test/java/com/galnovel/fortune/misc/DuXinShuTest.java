/*
 * Plays DuXinShuActivity for two rounds, opened the way the horoscope page's recommendation opens
 * it. A two-digit number minus its digits is always a multiple of 9, so every multiple from 0 to
 * 99 must carry one sentence. The button reveals that sentence while hiding the grid. After the
 * fade the button offers another round, and a click brings the grid back.
 */
package com.galnovel.fortune.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.galnovel.fortune.DuXinShuActivity;
import com.galnovel.portal.PortalServer;
import com.galnovel.psychological.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuXinShuTest {
    /** Two rounds: every multiple of 9 shows the sentence the button reads out, then the game deals anew. */
    @Test
    public void twoRoundsReadTheMultiplesOfNine() throws Exception {
        PortalServer portal = PortalServer.start();
        try {
            DuXinShuActivity game = MiscSupport.openFromHoroscope(MiscSupport.openMain(), DuXinShuActivity.class);
            Button button = (Button) game.findViewById(R.id.wanfa);
            GridView grid = (GridView) game.findViewById(R.id.zifu_grid);
            TextView sentence = (TextView) game.findViewById(R.id.jieguo);
            for (int round = 0; round < 2; round++) {
                // Think of 47: 47 - 4 - 7 = 36, a multiple of 9.
                String thought = row(grid, 36);
                // n takes 0, 9, …, 99: all twelve multiples of 9 the grid holds.
                for (int n = 0; n < 100; n += 9) {
                    assertEquals(thought, row(grid, n));
                }
                button.performClick();
                assertEquals(thought, sentence.getText().toString());
                assertEquals(View.GONE, grid.getVisibility());
                // The button stays unclickable during the fade, so a second tap cannot cut the
                // reveal short.
                assertFalse(button.isClickable());
                // The sentence fades in; its end turns the button back on.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                assertTrue(button.isClickable());
                assertEquals(game.getString(R.string.zailaiyici), button.getText().toString());
                button.performClick();
                assertEquals(game.getString(R.string.duxinkaishi), button.getText().toString());
                assertEquals(View.VISIBLE, grid.getVisibility());
                assertEquals(View.GONE, sentence.getVisibility());
            }
        } finally {
            portal.stop();
        }
    }

    /**
     * Builds the grid row at position number and checks that it is labelled with that same number,
     * so position and number coincide. It then returns the row's sentence.
     */
    private static String row(GridView grid, int number) {
        View item = grid.getAdapter().getView(number, null, grid);
        assertEquals(String.valueOf(number), ((TextView) item.findViewById(R.id.zifu_shu)).getText().toString());
        return ((TextView) item.findViewById(R.id.zifu)).getText().toString();
    }
}

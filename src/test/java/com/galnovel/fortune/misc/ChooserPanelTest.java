/*
 * Exercises ChooserPanel with the qizhi_leixing array and the preference key leixing_key. A new
 * panel shows item 0. Each click opens a dialog listing every item, and clicking a row closes the
 * dialog and shows that item on the panel. A second panel set up with the same key starts on the
 * last pick.
 */
package com.galnovel.fortune.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.galnovel.fortune.views.ChooserPanel;
import com.galnovel.psychological.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooserPanelTest {
    /** Two choices from a string array: each shows on the panel, and the last is saved and restored. */
    @Test
    public void twoChoicesPersist() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] types = host.getResources().getStringArray(R.array.qizhi_leixing);
        ChooserPanel panel = new ChooserPanel(host);
        // With no saved choice, the panel shows index 0.
        panel.setContent(R.array.qizhi_leixing, "leixing_key", true);
        assertEquals(types[0], panel.getText().toString());
        for (int choice : new int[] { 2, 3 }) {
            panel.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ListView list = (ListView) dialog.findViewById(R.id.listview);
            assertEquals(types.length, list.getAdapter().getCount());
            // The row is built from the adapter with a null convertView and clicked directly,
            // standing for a tap on position choice.
            list.getAdapter().getView(choice, null, list).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(types[choice], panel.getText().toString());
        }
        ChooserPanel again = new ChooserPanel(host);
        again.setContent(R.array.qizhi_leixing, "leixing_key", true);
        // The picks were 2 and then 3; only the last, 3, comes back through leixing_key.
        assertEquals(3, again.getSelectedIndex());
        assertEquals(types[3], again.getText().toString());
    }
}

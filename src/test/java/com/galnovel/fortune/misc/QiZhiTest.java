/*
 * Opens QiZhiActivity from the horoscope page and submits it first with nothing chosen, which must
 * give only the qizhi_weiwancheng toast and no dialog. It then taps a set of tags in the grid,
 * submits, and confirms in the prompt. The result panel must show entry 1 of both qizhi_leixing
 * and qizhi_jieguo.
 */
package com.galnovel.fortune.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galnovel.fortune.QiZhiActivity;
import com.galnovel.portal.PortalServer;
import com.galnovel.psychological.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QiZhiTest {
    /** An empty submission only toasts; a full one, confirmed, shows the type most chosen tags belong to. */
    @Test
    public void emptyAndFullSubmission() throws Exception {
        PortalServer portal = PortalServer.start();
        try {
            QiZhiActivity test = MiscSupport.openFromHoroscope(MiscSupport.openMain(), QiZhiActivity.class);
            // Clears dialogs left from opening the main screen, so the null check after the empty
            // submit concerns this activity alone.
            ShadowDialog.reset();
            View submit = test.findViewById(R.id.tijiaotextview);
            submit.performClick();
            assertEquals(test.getString(R.string.qizhi_weiwancheng), ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());

            GridView grid = (GridView) test.findViewById(R.id.listview);
            // One tag of the first type, three of the second; the fourth tag of the second is chosen and dropped.
            for (int tag : new int[] { 0, 5, 6, 8, 9, 9 }) {
                TextView view = (TextView) grid.getAdapter().getView(tag, null, grid).findViewById(R.id.textview);
                view.performClick();
                // Idling after each tap applies it before the next.
                shadowOf(Looper.getMainLooper()).idle();
            }
            submit.performClick();
            Dialog prompt = ShadowDialog.getLatestDialog();
            // The result panel appears only after tijiao in the confirmation prompt.
            prompt.findViewById(R.id.tijiao).performClick();
            assertFalse(prompt.isShowing());
            assertEquals(View.VISIBLE, test.findViewById(R.id.jieguo_layout).getVisibility());
            String[] types = test.getResources().getStringArray(R.array.qizhi_leixing);
            assertEquals(types[1], ((TextView) test.findViewById(R.id.textview_title)).getText().toString());
            assertEquals(test.getResources().getStringArray(R.array.qizhi_jieguo)[1],
                    ((TextView) test.findViewById(R.id.textview_content)).getText().toString());
        } finally {
            portal.stop();
        }
    }
}

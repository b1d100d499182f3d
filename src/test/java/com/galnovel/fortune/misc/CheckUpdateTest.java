/*
 * Drives CheckUpdate directly from an open main screen against a running portal. With version 2 on
 * the portal, the update dialog shows the portal's feature text, and its update button opens the
 * app's market page. With the portal back at version 1, a check made with UpdateInfo(true) ends in
 * the yijingzuixin toast and opens no new dialog. Both checks answer asynchronously, so each is
 * followed by a bounded wait.
 */
package com.galnovel.fortune.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galnovel.fortune.FortuneMainActivity;
import com.galnovel.fortune.extend.CheckUpdate;
import com.galnovel.fortune.extend.UpdateInfo;
import com.galnovel.portal.PortalServer;
import com.galnovel.psychological.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateTest {
    /** A newer version on the portal offers the update, which goes to the market; a manual check when current says so. */
    @Test
    public void newerThenCurrentVersion() throws Exception {
        PortalServer portal = PortalServer.start();
        try {
            FortuneMainActivity main = MiscSupport.openMain();
            // Clears any dialog shown while the main screen opened, so the wait below sees only
            // this check's dialog.
            ShadowDialog.reset();
            portal.data.latestVersion = 2;
            new CheckUpdate(main).checkUpdate(new UpdateInfo(false));
            // The check answers asynchronously; waitFor idles the looper until a dialog exists.
            MiscSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(portal.data.latestVersionInfo,
                    ((TextView) dialog.findViewById(R.id.xingongneng)).getText().toString());
            dialog.findViewById(R.id.update).performClick();
            Intent market = shadowOf(main).getNextStartedActivity();
            assertEquals("market://details?id=com.galnovel.psychological", market.getDataString());

            portal.data.latestVersion = 1;
            String tip = main.getString(R.string.yijingzuixin);
            new CheckUpdate(main).checkUpdate(new UpdateInfo(true));
            MiscSupport.waitFor(() -> tip.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(tip, ShadowToast.getTextOfLatestToast());
            // The latest dialog is still the one from the first check, so the up-to-date case
            // opened none.
            assertEquals(dialog, ShadowDialog.getLatestDialog());
        } finally {
            portal.stop();
        }
    }
}
